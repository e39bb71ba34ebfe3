package com.facebook.ads.internal;

import android.content.Context;

/** Stand-in for the Facebook Audience Network SDK's request info; building it never fails here. */
public class ih {
    public ih(Context context, String extraHints, String mediationData, String bidPayload) throws ic {
    }
}
