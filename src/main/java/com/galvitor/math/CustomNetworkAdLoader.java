package com.galvitor.math;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Loads the custom network's native ads.
 */
public class CustomNetworkAdLoader {
    public static void load(Context context, String adUnitId, AdListener listener) {
        BaseController.load(context, adUnitId, listener, new CustomNativeAdController());
    }

    public static boolean isReady(Context context, String adUnitId) {
        return BaseController.findLoaded(adUnitId, CustomNativeAdController.class) != null;
    }

    /**
     * Loads if needed, then shows the ad in the container.
     */
    public static void show(Context context, String adUnitId, ViewGroup container) {
        BaseAdController.loadAndShow(context, adUnitId, container, R.layout.layout_ads_setting, new CustomNativeAdController());
    }
}
