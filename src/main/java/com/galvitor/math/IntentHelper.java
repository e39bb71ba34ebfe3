package com.galvitor.math;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Loads Facebook native ads, and opens the link that the app was launched with.
 */
public class IntentHelper {
    public static void load(Context context, String adUnitId, AdListener listener) {
        BaseController.load(context, adUnitId, listener, new FacebookNativeAdController());
    }

    public static void preload(Context context, String adUnitId) {
        load(context, adUnitId, null);
    }

    public static boolean isReady(Context context, String adUnitId) {
        return BaseController.findLoaded(adUnitId, FacebookNativeAdController.class) != null;
    }

    /**
     * A non-empty value is opened as a link; an empty or null one does nothing.
     */
    public static void handleIntent(Activity activity, String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(value)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
