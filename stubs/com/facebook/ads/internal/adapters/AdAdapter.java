package com.facebook.ads.internal.adapters;

import com.facebook.ads.internal.protocol.AdPlacementType;

/** Stand-in for the Facebook Audience Network SDK's adapter type. */
public interface AdAdapter {
    AdPlacementType getPlacementType();
}
