package com.facebook.ads;

/** Stand-in for the Facebook Audience Network SDK's settings: no child-directed treatment is set. */
public class AdSettings {
    public static boolean isChildDirected() {
        return false;
    }
}
