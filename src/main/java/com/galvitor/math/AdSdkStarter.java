package com.galvitor.math;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;

/**
 * Runs on the background executor and hands the ad SDK's start to the main thread.
 */
public class AdSdkStarter implements Runnable {
    public final Context context;
    public final String key;
    public final AdListener listener;
    public AdSdkOptions options;

    public AdSdkStarter(Context context, String key, AdListener listener) {
        this.context = context;
        this.key = key;
        this.listener = listener;
    }

    public void setOptions(AdSdkOptions options) {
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
