package com.facebook.ads.internal;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.protocol.AdErrorType;
import com.facebook.ads.internal.protocol.AdPlacementType;

import java.util.Map;

/**
 * Stand-in for the Facebook Audience Network SDK's native adapter: it builds a plain ad whose
 * texts name the placement id in its "data", and reports at once.
 */
public class v implements AdAdapter {
    public String advertiserName;
    public String bodyText;
    public String socialContext;
    public String callToAction;

    @Override
    public AdPlacementType getPlacementType() {
        return AdPlacementType.NATIVE;
    }

    public void a(Context context, ae listener, hh environment, Map<String, Object> params, ht options) {
        String placementId = (String) params.get("data");
        if (TextUtils.isEmpty(placementId)) {
            listener.a(this, new ib(AdErrorType.NO_FILL, ""));
            return;
        }
        advertiserName = "Ad " + placementId;
        bodyText = "A plain ad for " + placementId;
        socialContext = placementId;
        callToAction = "Open";
        listener.a(this);
    }
}
