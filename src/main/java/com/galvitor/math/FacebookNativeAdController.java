/*
 * Loads a Facebook Audience Network native ad and renders it into a NativeAdLayout placed in the
 * container. showAd needs a loaded, still-valid ad plus a context and container. It clears any
 * earlier view registration, fills the holder's text, icon, media and options views, then
 * registers them with the ad.
 */
package com.galvitor.math;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import java.util.ArrayList;
import java.util.List;

public class FacebookNativeAdController extends BaseAdController{
    public NativeAd nativeAd;
    @Override
    public void loadAd() {
        if (TextUtils.isEmpty(getAdUnitId())) { onLoadFailed(); return; }
        nativeAd = new NativeAd(getContext(), getAdUnitId());
        final FacebookNativeAdListener nativeAdListener = new FacebookNativeAdListener(this);
        nativeAd.setAdListener(nativeAdListener);
        nativeAd.loadAd();
    }

    @Override
    public void showAd() {
        if (nativeAd == null || !nativeAd.isAdLoaded() || nativeAd.isAdInvalidated() || getContext() == null
                || getContainer() == null) { return; }

        // Drops the registration from an earlier showAd so the same ad can be registered again
        // against the new views.
        nativeAd.unregisterView();

        NativeAdLayout nativeAdLayout = new NativeAdLayout(getContext());

        // The layout is attached to the container before the holder and AdOptionsView are created
        // against it.
        getContainer().removeAllViews();
        getContainer().addView(nativeAdLayout);

        NativeAdViewHolder views = new NativeAdViewHolder(getContext(), nativeAdLayout, getLayoutId());


        AdOptionsView adOptionsView = new AdOptionsView(getContext(), nativeAd, nativeAdLayout);
        views.optionsContainer.removeAllViews();
        views.optionsContainer.addView(adOptionsView);

        views.headline.setText(nativeAd.getAdvertiserName());
        views.body.setText(nativeAd.getAdBodyText());
        views.setSubtitle(nativeAd.getAdSocialContext());
        views.callToAction.setText(nativeAd.getAdCallToAction());
        // INVISIBLE, unlike GONE, keeps the button's space so the layout does not shift when there
        // is no call to action.
        views.callToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        AdIconView adIconView = new AdIconView(getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        views.iconContainer.addView(adIconView, layoutParams);

        MediaView nativeAdMedia = new MediaView(getContext());
        views.mediaContainer.addView(nativeAdMedia, layoutParams);

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(views.headline);
        clickableViews.add(views.callToAction);

        // Registration links the root, media and icon views to the ad and makes only the listed
        // views clickable.
        nativeAd.registerViewForInteraction(views.rootView, nativeAdMedia, adIconView, clickableViews);

        nativeAdLayout.addView(views.rootView);
    }
}
