package com.facebook.ads.internal;

/** Stand-in for the Facebook Audience Network SDK's request size, height first. */
public class ku {
    public final int height;
    public final int width;

    public ku(int height, int width) {
        this.height = height;
        this.width = width;
    }
}
