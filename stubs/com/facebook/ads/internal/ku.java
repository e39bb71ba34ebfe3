package com.facebook.ads.internal;

/** Stand-in for the Facebook Audience Network SDK's request size, height first; the stand-in request ignores it. */
public class ku {
    public ku(int height, int width) {
    }
}
