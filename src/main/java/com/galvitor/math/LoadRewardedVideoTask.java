/*
 * Task that loads a rewarded video ad through RewardedVideoAdLoader when AsyncAdTask calls doLoad.
 * If the task fails, it reports the error to the listener, if there is one.
 */
package com.galvitor.math;

import android.content.Context;

public final class LoadRewardedVideoTask extends AsyncAdTask {
    public final Context context;
    public final String adUnitId;
    public final AdListener listener;

    public LoadRewardedVideoTask(Context context, String adUnitId, AdListener listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    @Override
    public void doLoad() {
        // Loads through RewardedVideoAdLoader, the same loader that hasRewardedVideo checks.
        RewardedVideoAdLoader.load(context, adUnitId, listener);
    }

    @Override
    public void onFailure() {
        // The listener is null when the call came through loadRewardedVideoNoListener, so the
        // failure is then dropped silently.
        if (listener != null) {
            listener.onAdError();
        }
    }
}
