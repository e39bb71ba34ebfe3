/*
 * Task that loads a Facebook native ad through IntentHelper when AsyncAdTask calls doLoad. If the
 * task fails, it reports the error to the listener, if there is one.
 */
package com.galvitor.math;

import android.content.Context;

public final class LoadFacebookNativeTask extends AsyncAdTask {
    public final Context context;
    public final String adUnitId;
    public final AdListener listener;

    public LoadFacebookNativeTask(Context context, String adUnitId, AdListener listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    @Override
    public void doLoad() {
        // Loads through IntentHelper, the same loader that hasFacebookNative checks.
        IntentHelper.load(context, adUnitId, listener);
    }

    @Override
    public void onFailure() {
        // The listener is null when the call came through loadFacebookNativeNoListener, so the
        // failure is then dropped silently.
        if (listener != null) {
            listener.onAdError();
        }
    }
}
