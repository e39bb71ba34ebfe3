package com.facebook.ads.internal;

import android.content.Context;

/** Stand-in for the Facebook Audience Network SDK's settings: the request template name. */
public class gy {
    public static String B(Context context) {
        return "";
    }
}
