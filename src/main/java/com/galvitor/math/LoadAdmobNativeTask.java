/*
 * A load that AdConstants.submit posts to the main thread: doLoad passes the three fields to
 * AdPresenter.load, and if ads are disabled or that call throws, onFailure reports an error
 * instead.
 */
package com.galvitor.math;

import android.content.Context;

public final class LoadAdmobNativeTask extends AsyncAdTask {
    public final Context context;
    public final String adUnitId;
    public final AdListener listener;

    public LoadAdmobNativeTask(Context context, String adUnitId, AdListener listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    @Override
    public void doLoad() {
        // Loads through AdPresenter, the loader used by hasAdmobNative.
        AdPresenter.load(context, adUnitId, listener);
    }

    @Override
    public void onFailure() {
        // The listener may be null, and then the failure goes unreported.
        if (listener != null) {
            listener.onAdError();
        }
    }
}
