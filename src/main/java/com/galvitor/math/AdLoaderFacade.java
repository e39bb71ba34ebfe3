package com.galvitor.math;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.ads.internal.settings.AdInternalSettings;
import com.google.android.gms.ads.AdRequest;

import java.util.List;

public class AdLoaderFacade {
    /**
     * Registers the shared test-device list with the Facebook SDK's internal settings.
     */
    public static void addTestDevices() {
        AdInternalSettings.addTestDevices(TestDeviceRegistry.facebookTestDevices);
    }

    public static void initialize(Context context, String apiKey) {
        IntentHelper.preload(context, apiKey);
    }

    public static void loadBanner(Context context, String adUnitId, ViewGroup container) {
        BannerAdLoader.show(context, adUnitId, container);
    }

    /**
     * Submits LoadInterstitialTask, which loads through AppOpenAdLoader.
     */
    public static void loadInterstitial(Context context, String adUnitId, AdListener callback) {
        AdConstants.submit(
                context,
                new LoadInterstitialTask(context, adUnitId, callback)
        );
    }

    /**
     * This is the inverse of NetworkUtils.isAdsDisabled.
     */
    public static boolean isAdsEnabled(Context context) {
        return !NetworkUtils.isAdsDisabled(context);
    }

    /**
     * The list is cast unchecked, so a non-String entry fails inside the loop. With an empty list,
     * a request with no test devices is built.
     */
    public static AdRequest buildAdRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        for (String deviceId : (List<String>) TestDeviceRegistry.admobTestDevices) {
            builder = builder.addTestDevice(deviceId);
            // With the flag set only the first test device is added
            if (AppEvent.enabled) {
                break;
            }
        }
        return builder.build() ;
    }

    public static void preloadAppOpen(Context context, String adUnitId) {
        AppOpenAdLoader.preload(context, adUnitId);
    }

    public static void loadRewarded(Context context, String adUnitId, AdListener callback) {
        AdConstants.submit(
                context,
                new LoadRewardedTask(context, adUnitId, callback)
        );
    }

    public static void loadRewardedNoListener(Context context, String adUnitId) {
        loadRewarded(context, adUnitId, null);
    }

    /**
     * Submits LoadAppOpenTask, which loads through IntentHelper.
     */
    public static void loadNative(Context context, String adUnitId, AdListener callback) {
        AdConstants.submit(
                context,
                new LoadAppOpenTask(context, adUnitId, callback)
        );
    }

    /**
     * This goes through loadAppOpenWithListener (LoadAdTask), not loadInterstitial.
     */
    public static void loadInterstitialNoListener(Context context, String adUnitId) {
        loadAppOpenWithListener(context, adUnitId, null);
    }

    public static void loadNativeNoListener(Context context, String adUnitId) {
        loadNative(context, adUnitId, null);
    }

    public static void loadAppOpenWithListener(Context context, String adUnitId, AdListener callback) {
        AdConstants.submit(
                context,
                new LoadAdTask(context, adUnitId, callback)
        );
    }

    public static void loadSizedBanner(Context context, String adUnitId, ViewGroup container, int widthDp) {
        AdPresenter.show(context, adUnitId, container, widthDp);
    }

    public static boolean hasSizedBanner(Context context, String adUnitId) {
        return AdPresenter.isReady(context, adUnitId);
    }

    public static boolean hasAppOpen(Context context, String adUnitId) {
        return IntentHelper.isReady(context, adUnitId);
    }

    /**
     * Answers from AppOpenAdLoader, the same loader that loadInterstitial fills.
     */
    public static boolean hasInterstitial(Context context, String adUnitId) {
        return AppOpenAdLoader.isReady(context, adUnitId);
    }

    public static boolean hasBanner(Context context, String adUnitId) {
        return BannerAdLoader.isReady(context, adUnitId);
    }

    /**
     * This goes through loadInterstitial, not loadBanner.
     */
    public static void loadBannerNoListener(Context context, String adUnitId) {
        loadInterstitial(context, adUnitId, null);
    }
}
