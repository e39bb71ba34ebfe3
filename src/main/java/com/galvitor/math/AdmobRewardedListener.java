/*
 * Adapts the AdMob rewarded video callbacks to AdEventCallback, so the controller hears only load
 * success or failure.
 */
package com.galvitor.math;

import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * Forwards the rewarded video's load outcome to its controller.
 */
public class AdmobRewardedListener implements RewardedVideoAdListener {
    public final AdEventCallback callback;

    public AdmobRewardedListener(AdEventCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        callback.onLoaded();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // The error code is dropped; the controller only learns that loading failed.
        callback.onFailed();
    }
}
