/*
 * Loads an AdMob unified native ad for the configured ad unit and, once one is stored in nativeAd,
 * builds a UnifiedNativeAdView from the layout id and puts it in the container. loadAd must run
 * first, because showAd does nothing until nativeAd is non-null. Each showAd replaces whatever the
 * container held.
 */
package com.galvitor.math;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class AdmobNativeAdController extends BaseAdController{
    public UnifiedNativeAd nativeAd;

    /**
     * Stores the ad on the given controller and returns the same ad.
     */
    public static UnifiedNativeAd setNativeAd(AdmobNativeAdController controller, UnifiedNativeAd nativeAd) {
        controller.nativeAd = nativeAd;
        return nativeAd;
    }

    @Override
    public void loadAd() {
        // With no ad unit id there is nothing to request, so failure is reported at once instead
        // of building a loader.
        if (TextUtils.isEmpty(getAdUnitId())) {
            onLoadFailed();
            return;
        }
        BannerEventListener adListener = new BannerEventListener(this);
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onUnifiedNativeAdLoadedListener = new AdmobUnifiedAdLoadedListener(this);
        AdRequest adRequest = AdLoaderFacade.buildAdRequest();
        AdLoader adLoader = new AdLoader.Builder(getContext(), getAdUnitId())
                .forUnifiedNativeAd(onUnifiedNativeAdLoadedListener)
                .withAdListener(adListener).build();

        adLoader.loadAd(adRequest);
    }


    @Override
    public void showAd() {
        if (nativeAd == null) {
            return;
        }
        populateNativeAdView();
    }


    private void populateNativeAdView() {
        // Without a context or a container there is nowhere to build or show the view, so the call
        // silently does nothing.
        if (getContext() == null || getContainer() == null) { return; }

        UnifiedNativeAdView unifiedNativeAdView = new UnifiedNativeAdView(getContext());

        NativeAdViewHolder views = new NativeAdViewHolder(getContext(), unifiedNativeAdView, getLayoutId());

        views.headline.setText(nativeAd.getHeadline());
        views.body.setText(nativeAd.getBody());
        views.callToAction.setText(nativeAd.getCallToAction());

        views.bind();

        // The label lets the URI branch jump past the drawable fallback; with no URI, or an empty
        // one, the drawable is used if present.
        iconBlock:
        if (nativeAd.getIcon() != null) {
            ImageView icon = new ImageView(getContext());
            icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            views.iconContainer.addView(icon, params);

            Uri uri = nativeAd.getIcon().getUri();
            if (uri != null && !TextUtils.isEmpty(uri.toString())) {
                loadIconImage(icon, uri.toString());
                // Skip the drawable fallback unless the flag is set
                if (!AdFlags.alsoUseIconDrawable) {
                    break iconBlock;
                }
            }
            Drawable drawable = nativeAd.getIcon().getDrawable();
            if (drawable != null) {
                icon.setImageDrawable(drawable);
            }
        }

        views.setSubtitle(nativeAd.getStore());

        MediaView mediaView = new MediaView(getContext());
        views.mediaContainer.addView(mediaView);
        unifiedNativeAdView.setMediaView(mediaView);

        unifiedNativeAdView.setHeadlineView(views.headline);
        unifiedNativeAdView.setBodyView(views.body);
        unifiedNativeAdView.setCallToActionView(views.callToAction);
        unifiedNativeAdView.setIconView(views.iconContainer);
        unifiedNativeAdView.setStoreView(views.subtitle);

        // Asset views are registered on the ad view before setNativeAd, which is the order the
        // AdMob SDK expects.
        unifiedNativeAdView.setNativeAd(nativeAd);

        unifiedNativeAdView.addView(views.rootView);


        // Clearing first keeps only one ad view in the container across repeated showAd calls.
        getContainer().removeAllViews();
        getContainer().addView(unifiedNativeAdView);
    }

    private void loadIconImage(final ImageView iconView, final String path) {
        // Posted to the icon view's queue, so ImageLoadTask runs later on the UI thread rather
        // than inside this call.
        iconView.post(new ImageLoadTask(this, iconView, path));
    }


}
