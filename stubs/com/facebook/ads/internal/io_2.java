package com.facebook.ads.internal;

/** Stand-in for the Facebook Audience Network SDK's response: the placement it answers with. */
public class io_2 {
    private final gb placement;

    public io_2(gb placement) {
        this.placement = placement;
    }

    public gb a() {
        return placement;
    }
}
