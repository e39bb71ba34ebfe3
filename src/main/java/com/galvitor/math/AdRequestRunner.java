package com.galvitor.math;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;

/**
 * Runs on the background executor and hands the ad SDK's start to the main thread.
 */
public class AdRequestRunner implements Runnable {
    public final Context context;
    public final String key;
    public final AdListener listener;
    public AdRequestOptions options;

    public AdRequestRunner(Context context, String key, AdListener listener) {
        this.context = context;
        this.key = key;
        this.listener = listener;
    }

    public void setOptions(AdRequestOptions options) {
        this.options = options;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(new AdWorkerRunnable(new AdWorker(this)));
    }

    /**
     * Starts the ad SDK with the key, on the main thread, and tells the listener, if any.
     */
    public void proceed() {
        MobileAds.initialize(context, key);
        if (listener != null) {
            listener.onAdLoaded();
        }
    }
}
