package com.facebook.ads.internal.protocol;

/** Stand-in for the Facebook Audience Network SDK's error types. */
public enum AdErrorType {
    NO_FILL,
    UNKNOWN_ERROR
}
