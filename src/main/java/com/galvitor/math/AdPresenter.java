/*
 * Provides AdMob-native entry points over BaseController's shared registry. load registers a fresh
 * AdmobNativeAdController under the ad unit id. The ready checks and show methods then look up
 * whatever loaded controller stands under that id. isReady only accepts AdMob native controllers,
 * while isAdReady, isNativeAdReady and showAd accept a loaded controller of any kind.
 */
package com.galvitor.math;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Loads AdMob native ads, and presents any loaded ad of the shared registry.
 */
public class AdPresenter {
    public static void load(Context context, String adUnitId, AdListener listener) {
        BaseController.load(context, adUnitId, listener, new AdmobNativeAdController());
    }

    public static boolean isReady(Context context, String adUnitId) {
        return BaseController.findLoaded(adUnitId, AdmobNativeAdController.class) != null;
    }

    /**
     * Loads if needed, then shows the ad in the container, sized to widthDp.
     */
    public static void show(Context context, String adUnitId, ViewGroup container, int widthDp) {
        ViewGroup.LayoutParams params = container.getLayoutParams();
        if (params != null) {
            // Converts dp to pixels by the screen density: 300 dp at density 2.75 gives 825 px. A
            // container with no layout params keeps its width.
            params.width = Math.round(widthDp * context.getResources().getDisplayMetrics().density);
            container.setLayoutParams(params);
        }
        BaseAdController.loadAndShow(context, adUnitId, container, R.layout.layout_ads_setting, new AdmobNativeAdController());
    }

    public static boolean isAdReady(Context context, String adUnitId) {
        return BaseController.findLoaded(adUnitId, BaseController.class) != null;
    }

    public static boolean isNativeAdReady(Context context, String adUnitId) {
        BaseController controller = BaseController.findLoaded(adUnitId, BaseController.class);
        // True for a loaded controller whose type is not REWARDED_TYPE, so a controller whose type
        // was never set (0) counts as native.
        return controller != null && controller.type != AdConstants.REWARDED_TYPE;
    }

    /**
     * A native ad shows in the container with the layout; a rewarded one plays.
     */
    public static void showAd(Context context, String adUnitId, ViewGroup container, int layoutId) {
        BaseController controller = BaseController.findLoaded(adUnitId, BaseController.class);
        // Any other loaded controller only gets showAd, and the container and layout are not used.
        // When nothing is loaded under the id, nothing happens.
        if (controller instanceof BaseAdController) {
            ((BaseAdController) controller).show(context, container, layoutId);
        } else if (controller != null) {
            controller.showAd();
        }
    }

    public static void showNativeAd(Context context, String adUnitId, ViewGroup container, int layoutId) {
        BaseAdController controller = BaseController.findLoaded(adUnitId, BaseAdController.class);
        if (controller != null) {
            controller.show(context, container, layoutId);
        }
    }
}
