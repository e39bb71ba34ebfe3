package com.facebook.ads.internal;

/** Stand-in for the Facebook Audience Network SDK's request template. */
public class ky {
    public static ky a(String name) {
        return new ky();
    }
}
