package com.facebook.ads.internal;

import com.facebook.ads.internal.protocol.AdErrorType;

/** Stand-in for the Facebook Audience Network SDK's error: a type and a message. */
public class ib {
    private final AdErrorType type;
    private final String message;

    public ib(AdErrorType type, String message) {
        this.type = type;
        this.message = message;
    }

    public static ib a(ic exception) {
        return new ib(AdErrorType.UNKNOWN_ERROR, exception.getMessage());
    }

    public AdErrorType a() {
        return type;
    }

    public String b() {
        return message;
    }
}
