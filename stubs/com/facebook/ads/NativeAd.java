/*
 * Unlike the real SDK, isAdInvalidated here always returns false, and registerViewForInteraction
 * and unregisterView do nothing, so no view is tied to the ad for click or impression tracking.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import com.facebook.ads.internal.a;
import com.facebook.ads.internal.ib;
import com.facebook.ads.internal.v;

import java.util.List;

/**
 * Stand-in for the Facebook Audience Network SDK's native ad: it loads through the project's
 * com.facebook.ads.internal.a, takes its texts from the adapter that answers, and stops a's
 * refresh once it has its answer.
 */
public class NativeAd {
    private final Context context;
    private final String placementId;
    private NativeAdListener listener;
    private a loader;
    private v adapter;

    public NativeAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loader = new a(context, placementId, null, null, 1);
        loader.a(new a.a_2() {
            @Override
            public void a(ib error) {
                loader.c();
                if (listener != null) listener.onError(NativeAd.this, error.b());
            }

            @Override
            public void a(List<v> ads) {
                loader.c();
                adapter = ads.get(0);
                if (listener != null) listener.onAdLoaded(NativeAd.this);
            }
        });
        loader.a();
    }

    public boolean isAdLoaded() {
        return adapter != null;
    }

    public boolean isAdInvalidated() {
        return false;
    }

    public void unregisterView() {
    }

    public String getAdvertiserName() {
        return adapter.advertiserName;
    }

    public String getAdBodyText() {
        return adapter.bodyText;
    }

    public String getAdSocialContext() {
        return adapter.socialContext;
    }

    public String getAdCallToAction() {
        return adapter.callToAction;
    }

    public boolean hasCallToAction() {
        return adapter.callToAction != null;
    }

    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView iconView, List<View> clickableViews) {
    }
}
