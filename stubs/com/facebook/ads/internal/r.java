package com.facebook.ads.internal;

import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.protocol.AdPlacementType;

/** Stand-in for the Facebook Audience Network SDK's adapter factory: native placements only. */
public class r {
    public AdAdapter a(AdPlacementType type) {
        return type == AdPlacementType.NATIVE ? new v() : null;
    }
}
