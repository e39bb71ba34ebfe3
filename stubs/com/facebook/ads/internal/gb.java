package com.facebook.ads.internal;

import java.util.List;

/**
 * Stand-in for the Facebook Audience Network SDK's placement: its definition and the data of its
 * ads, handed out one at a time.
 */
public class gb {
    /** The placement definition; c() is its refresh interval in ms, 0 for the default. */
    public static class Definition {
        private final long refreshMillis;

        public Definition(long refreshMillis) {
            this.refreshMillis = refreshMillis;
        }

        public long c() {
            return refreshMillis;
        }
    }

    private final Definition definition;
    private final List<fz> ads;
    private int next;

    public gb(Definition definition, List<fz> ads) {
        this.definition = definition;
        this.ads = ads;
    }

    public Definition a() {
        return definition;
    }

    public int d() {
        return ads.size();
    }

    /** The next ad's data, or null when all have been handed out. */
    public fz e() {
        return next < ads.size() ? ads.get(next++) : null;
    }

    /** True once every ad has been handed out. */
    public boolean g() {
        return next >= ads.size();
    }
}
