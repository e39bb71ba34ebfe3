/*
 * Loads a native ad through CustomNativeAdLoader and, once the loader's loaded flag is set, builds
 * a CustomNativeAdView showing the loader's headline, body, social context, call to action, icon,
 * media and ad-choices views. The loader field carries state from loadAd to showAd, so loadAd must
 * come first. Each showAd replaces the container's contents.
 */
package com.galvitor.math;

import android.text.TextUtils;
import android.view.ViewGroup;

import unnamed.AdChoicesView;
import unnamed.AdIconImageView;
import unnamed.AdMediaView;
import unnamed.CustomNativeAdLoader;
import unnamed.CustomNativeAdView;

public class CustomNativeAdController extends BaseAdController{
    public CustomNativeAdLoader loader;

    @Override
    public void loadAd() {
        if (TextUtils.isEmpty(getAdUnitId())) { onLoadFailed(); return; }

        loader = new CustomNativeAdLoader(getContext(), getAdUnitId());
        CustomNativeAdListener customNativeAdListener = new CustomNativeAdListener(this);

        // The listener is attached before load() so it is already in place when loading starts.
        loader.listener = customNativeAdListener;
        loader.load();
    }

    @Override
    public void showAd() {
        // A null loader means loadAd never ran or stopped on an empty ad unit id; either way there
        // is nothing to show yet.
        if (loader == null || !loader.loaded){ return; }

        CustomNativeAdView nativeAdView = new CustomNativeAdView(getContext());

        NativeAdViewHolder viewHolder = new NativeAdViewHolder(getContext(), nativeAdView, getLayoutId());

        AdChoicesView adChoicesView = new AdChoicesView(getContext());
        viewHolder.optionsContainer.removeAllViews();
        viewHolder.optionsContainer.addView(adChoicesView);

        viewHolder.headline.setText(loader.headline);
        viewHolder.body.setText(loader.body);
        viewHolder.setSubtitle(loader.socialContext);
        viewHolder.callToAction.setText(loader.callToAction);


        AdIconImageView adIconView = new AdIconImageView(getContext());
        // One MATCH_PARENT params object is shared by the icon and media views so both fill their
        // containers.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        viewHolder.iconContainer.addView(adIconView, layoutParams);

        AdMediaView adMediaView = new AdMediaView(getContext());
        viewHolder.mediaContainer.addView(adMediaView, layoutParams);

        AdChoicesView choicesView = new AdChoicesView(getContext(), loader);
        viewHolder.optionsContainer.removeAllViews();
        viewHolder.optionsContainer.addView(choicesView);

        nativeAdView.setHeadlineView(viewHolder.headline);
        nativeAdView.setBodyView(viewHolder.body);
        nativeAdView.setSocialContextView(viewHolder.subtitle);
        nativeAdView.setCallToActionView(viewHolder.callToAction);
        nativeAdView.setIconView(adIconView);
        nativeAdView.setMediaView(adMediaView);

        nativeAdView.setNativeAd(loader);

        getContainer().removeAllViews();
        getContainer().addView(nativeAdView);

        nativeAdView.addView(viewHolder.rootView);
    }
}
