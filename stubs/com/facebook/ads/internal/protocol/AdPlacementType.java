package com.facebook.ads.internal.protocol;

/** Stand-in for the Facebook Audience Network SDK's placement types. */
public enum AdPlacementType {
    NATIVE
}
