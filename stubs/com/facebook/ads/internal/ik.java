package com.facebook.ads.internal;

import android.content.Context;

/** Stand-in for the Facebook Audience Network SDK's ad request: the stand-in client reads its placement id. */
public class ik {
    public final String placementId;

    public ik(Context context, gn environment, String placementId, ku size, if_ adConfig, String extra, int requestMode,
              boolean testMode, boolean childDirected, ih requestInfo, ky template, String requestId) {
        this.placementId = placementId;
    }
}
