package com.facebook.ads.internal;

import android.content.Context;

/** Stand-in for the Facebook Audience Network SDK's start-up hook: nothing to start here. */
public class gh {
    public static void a(Context context) {
    }
}
