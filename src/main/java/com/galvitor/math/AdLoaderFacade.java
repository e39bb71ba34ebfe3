/*
 * Static entry point that routes ad calls to per-network helpers: AdMob native through
 * AdPresenter, Facebook native through IntentHelper, rewarded video through RewardedVideoAdLoader,
 * and the custom network through CustomNetworkAdLoader. Load calls wrap the request in a task
 * object and hand it to AdConstants.submit. The has* and show* calls go straight to the helpers.
 * Each NoListener variant delegates to its three-argument load with a null listener, which the
 * task classes check before reporting failure.
 */
package com.galvitor.math;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.ads.internal.settings.AdInternalSettings;
import com.google.android.gms.ads.AdRequest;

public class AdLoaderFacade {
    public static void addTestDevices() {
        // Registers the Facebook test device list from TestDeviceRegistry with the Facebook SDK
        // settings.
        AdInternalSettings.addTestDevices(TestDeviceRegistry.facebookTestDevices);
    }

    public static void preloadFacebookNative(Context context, String adUnitId) {
        // Uses IntentHelper, the same helper that loadFacebookNative loads through and
        // hasFacebookNative queries.
        IntentHelper.preload(context, adUnitId);
    }

    public static void showCustomNative(Context context, String adUnitId, ViewGroup container) {
        CustomNetworkAdLoader.show(context, adUnitId, container);
    }

    /**
     * Submits LoadRewardedVideoTask, which loads through RewardedVideoAdLoader.
     */
    public static void loadRewardedVideo(Context context, String adUnitId, AdListener callback) {
        // The context goes to AdConstants.submit as well as into the task, which keeps its own
        // copy for doLoad.
        AdConstants.submit(
                context,
                new LoadRewardedVideoTask(context, adUnitId, callback)
        );
    }

    public static boolean isAdsEnabled(Context context) {
        // Reports ads as enabled exactly when NetworkUtils does not report them disabled.
        return !NetworkUtils.isAdsDisabled(context);
    }

    /**
     * With an empty list, a request with no test devices is built.
     */
    public static AdRequest buildAdRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        // For a list [a, b], both ids are added when the flag is false, and only a is added when
        // it is true.
        for (String deviceId : TestDeviceRegistry.admobTestDevices) {
            // The builder returned by addTestDevice is kept and reused for the next step of the
            // loop.
            builder = builder.addTestDevice(deviceId);
            // With the flag set only the first test device is added
            if (AdFlags.firstTestDeviceOnly) {
                break;
            }
        }
        return builder.build() ;
    }

    public static void preloadRewardedVideo(Context context, String adUnitId) {
        RewardedVideoAdLoader.preload(context, adUnitId);
    }

    public static void loadAdmobNative(Context context, String adUnitId, AdListener callback) {
        AdConstants.submit(
                context,
                new LoadAdmobNativeTask(context, adUnitId, callback)
        );
    }

    public static void loadAdmobNativeNoListener(Context context, String adUnitId) {
        // Passing null is handled: the task's onFailure skips the listener call when the listener
        // is null.
        loadAdmobNative(context, adUnitId, null);
    }

    /**
     * Submits LoadFacebookNativeTask, which loads through IntentHelper.
     */
    public static void loadFacebookNative(Context context, String adUnitId, AdListener callback) {
        AdConstants.submit(
                context,
                new LoadFacebookNativeTask(context, adUnitId, callback)
        );
    }

    /**
     * This goes through loadCustomNative (LoadCustomNativeTask).
     */
    public static void loadCustomNativeNoListener(Context context, String adUnitId) {
        loadCustomNative(context, adUnitId, null);
    }

    public static void loadFacebookNativeNoListener(Context context, String adUnitId) {
        loadFacebookNative(context, adUnitId, null);
    }

    public static void loadCustomNative(Context context, String adUnitId, AdListener callback) {
        AdConstants.submit(
                context,
                new LoadCustomNativeTask(context, adUnitId, callback)
        );
    }

    public static void showAdmobNative(Context context, String adUnitId, ViewGroup container, int widthDp) {
        // Shows through AdPresenter, the same object that hasAdmobNative asks whether an ad is
        // ready.
        AdPresenter.show(context, adUnitId, container, widthDp);
    }

    public static boolean hasAdmobNative(Context context, String adUnitId) {
        return AdPresenter.isReady(context, adUnitId);
    }

    public static boolean hasFacebookNative(Context context, String adUnitId) {
        return IntentHelper.isReady(context, adUnitId);
    }

    /**
     * Answers from RewardedVideoAdLoader, the same loader that loadRewardedVideo fills.
     */
    public static boolean hasRewardedVideo(Context context, String adUnitId) {
        return RewardedVideoAdLoader.isReady(context, adUnitId);
    }

    public static boolean hasCustomNative(Context context, String adUnitId) {
        return CustomNetworkAdLoader.isReady(context, adUnitId);
    }

    /**
     * This goes through loadRewardedVideo.
     */
    public static void loadRewardedVideoNoListener(Context context, String adUnitId) {
        loadRewardedVideo(context, adUnitId, null);
    }
}
