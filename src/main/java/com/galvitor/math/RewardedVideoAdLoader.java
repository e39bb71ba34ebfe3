/*
 * Loads AdMob rewarded video units and checks them through BaseController's per-unit controllers.
 */
package com.galvitor.math;

import android.content.Context;

/**
 * Loads the AdMob rewarded video.
 */
public class RewardedVideoAdLoader {
    public static void load(Context context, String adUnitId, AdListener listener) {
        BaseController.load(context, adUnitId, listener, new AdmobRewardedVideoController());
    }

    /**
     * Runs the same load with no listener, for callers that only check readiness afterwards.
     */
    public static void preload(Context context, String adUnitId) {
        load(context, adUnitId, null);
    }

    /**
     * True only once a loaded rewarded video controller exists for this unit; the context is not
     * read.
     */
    public static boolean isReady(Context context, String adUnitId) {
        return BaseController.findLoaded(adUnitId, AdmobRewardedVideoController.class) != null;
    }
}
