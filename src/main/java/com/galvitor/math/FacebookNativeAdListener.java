/*
 * Adapts Facebook's native ad callbacks to AdEventCallback, so the controller hears only load
 * success or failure.
 */
package com.galvitor.math;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

/**
 * Forwards the Facebook native ad's load outcome to its controller.
 */
public class FacebookNativeAdListener implements NativeAdListener {
    public final AdEventCallback callback;

    public FacebookNativeAdListener(AdEventCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(NativeAd ad) {
        callback.onLoaded();
    }

    @Override
    public void onError(NativeAd ad, String message) {
        // The ad and error message are dropped; the controller only learns that loading failed.
        callback.onFailed();
    }
}
