package com.galvitor.math;

import android.content.Context;

/**
 * The null listener passed by the NoListener entry points is allowed. Failures are then silent.
 */
public final class LoadInterstitialTask extends AsyncAdTask {
    public final Context context;
    public final String adUnitId;
    public final AdListener listener;

    public LoadInterstitialTask(Context context, String adUnitId, AdListener listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    @Override
    public void doLoad() {
        // Loads through AppOpenAdLoader despite the class name.
        AppOpenAdLoader.load(context, adUnitId, listener);
    }

    @Override
    public void onFailure() {
        if (listener != null) {
            listener.onAdError();
        }
    }
}
