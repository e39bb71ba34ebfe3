package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * Stand-in for the Google Mobile Ads SDK's native ad: plain texts that name its ad unit id, and
 * no icon.
 */
public class UnifiedNativeAd {
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }

    public abstract static class Image {
        public abstract Uri getUri();

        public abstract Drawable getDrawable();
    }

    private final String adUnitId;

    public UnifiedNativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getHeadline() {
        return "Ad " + adUnitId;
    }

    public String getBody() {
        return "A plain ad for " + adUnitId;
    }

    public String getCallToAction() {
        return "Open";
    }

    public String getStore() {
        return adUnitId;
    }

    public Image getIcon() {
        return null;
    }
}
