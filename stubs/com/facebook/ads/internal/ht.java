package com.facebook.ads.internal;

/** Stand-in for the Facebook Audience Network SDK's adapter options. */
public class ht {
    public static ht P() {
        return new ht();
    }
}
