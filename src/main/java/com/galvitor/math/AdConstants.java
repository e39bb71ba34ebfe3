package com.galvitor.math;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdConstants {
    /**
     * A controller's type; native, 0, is the default.
     */
    public static final int REWARDED_TYPE = 1;

    /**
     * Runs the task on the main thread, or fails it at once when ads are disabled.
     */
    public static void submit(Context context, AsyncAdTask task) {
        if (NetworkUtils.isAdsDisabled(context)) {
            task.onFailure();
            return;
        }
        new Handler(Looper.getMainLooper()).post(task);
    }
}
