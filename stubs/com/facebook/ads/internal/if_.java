package com.facebook.ads.internal;

/** Stand-in for the Facebook Audience Network SDK's ad configuration. */
public class if_ {
}
