package com.facebook.ads.internal;

import android.content.Context;

/** Stand-in for the Facebook Audience Network SDK's environment factory. */
public class hi {
    public static hh a(Context context) {
        return new hh();
    }
}
