package com.facebook.ads.internal;

/** Stand-in for the Facebook Audience Network SDK's environment. */
public class hh {
}
