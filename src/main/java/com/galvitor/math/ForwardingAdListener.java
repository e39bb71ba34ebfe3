/*
 * Forwards three Google ad listener events to an AdEventCallback: loaded, failed to load and left
 * application. Open, click and impression events are overridden with empty bodies. The error code
 * is not passed on.
 */
package com.galvitor.math;

public class ForwardingAdListener extends com.google.android.gms.ads.AdListener {
    public final AdEventCallback callback;

    public ForwardingAdListener(AdEventCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdLoaded() {
        callback.onLoaded();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        callback.onFailed();
    }

    @Override
    public void onAdLeftApplication() {
        callback.onLeftApplication();
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdImpression() {
    }
}
