package com.facebook.ads.internal;

import android.content.Context;

/** Stand-in for the Facebook Audience Network SDK's check that a refresh may load now: always. */
public class md {
    public static boolean a(Context context) {
        return true;
    }
}
