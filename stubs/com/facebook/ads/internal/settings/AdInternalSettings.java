package com.facebook.ads.internal.settings;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Stand-in for the Facebook Audience Network SDK's settings: test mode once test devices are added. */
public class AdInternalSettings {
    private static final List<String> testDevices = new ArrayList<>();

    public static void addTestDevices(Collection<String> devices) {
        testDevices.addAll(devices);
    }

    public static boolean isTestMode(Context context) {
        return !testDevices.isEmpty();
    }
}
