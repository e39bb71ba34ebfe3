package com.facebook.ads.internal;

/** Stand-in for the Facebook Audience Network SDK's ad data: the placement id it was built from. */
public class fz {
    private final String data;

    public fz(String data) {
        this.data = data;
    }

    public String c() {
        return data;
    }
}
