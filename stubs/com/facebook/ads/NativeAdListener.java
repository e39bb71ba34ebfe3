package com.facebook.ads;

/** Stand-in for the Facebook Audience Network SDK's native ad listener: the two load outcomes. */
public interface NativeAdListener {
    void onAdLoaded(NativeAd ad);

    void onError(NativeAd ad, String message);
}
