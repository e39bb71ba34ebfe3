/*
 * Adapts Google's ad listener callbacks to an AdmobNativeAdController, forwarding only three
 * events: load failure, leaving the application and impressions. Load, open, click and close
 * events are overridden with empty bodies, so they reach the controller in no form.
 */
package com.galvitor.math;

public class BannerEventListener extends com.google.android.gms.ads.AdListener {
    public final AdmobNativeAdController callback;

    public BannerEventListener(AdmobNativeAdController callback) {
        this.callback = callback;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The error code is dropped; the controller learns only that the load failed.
        callback.onFailed();
    }

    @Override
    public void onAdLeftApplication() {
        callback.onLeftApplication();
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdImpression() {
        callback.onImpression();
    }
}
