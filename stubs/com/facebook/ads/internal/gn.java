package com.facebook.ads.internal;

import android.content.Context;

/** Stand-in for the Facebook Audience Network SDK's environment info. */
public class gn {
    public gn(Context context, boolean includeAdvertisingId) {
    }
}
