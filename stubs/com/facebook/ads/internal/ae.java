package com.facebook.ads.internal;

/** Stand-in for the Facebook Audience Network SDK's adapter listener. */
public interface ae {
    void a(v loadedAdapter);

    void a(v failedAdapter, ib error);

    void b(v clickedAdapter);

    void c(v loggedAdapter);
}
