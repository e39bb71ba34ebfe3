package com.galvitor.math;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Keeps the loaded AdMob native ad on its controller, then reports it loaded.
 */
public class AdmobUnifiedAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final AdmobNativeAdController controller;

    public AdmobUnifiedAdLoadedListener(AdmobNativeAdController controller) {
        this.controller = controller;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        AdmobNativeAdController.setNativeAd(controller, ad);
        controller.onLoaded();
    }
}
