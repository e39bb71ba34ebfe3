/*
 * Adapts the custom network loader's callbacks to AdEventCallback, so the controller hears only
 * load success or failure.
 */
package com.galvitor.math;

import unnamed.CustomNativeAdLoader;

/**
 * Forwards the custom network's load outcome to its controller.
 */
public class CustomNativeAdListener implements CustomNativeAdLoader.Listener {
    public final AdEventCallback callback;

    public CustomNativeAdListener(AdEventCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(CustomNativeAdLoader loader) {
        callback.onLoaded();
    }

    @Override
    public void onError(CustomNativeAdLoader loader, String message) {
        // The loader and error message are dropped; the controller only learns that loading
        // failed.
        callback.onFailed();
    }
}
