package com.facebook.ads.internal;

/** Stand-in for the Facebook Audience Network SDK's request-building exception. */
public class ic extends Exception {
    public ic(String message) {
        super(message);
    }
}
