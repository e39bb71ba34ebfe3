package com.facebook.ads.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.facebook.ads.internal.protocol.AdErrorType;

import java.util.Collections;

/**
 * Stand-in for the Facebook Audience Network SDK's request client: nothing is fetched. Each
 * request is answered on the main looper with a placement of one ad built from the request's
 * placement id, or with NO_FILL when it has none.
 */
public class il {
    public interface b {
        void a(io_2 response);

        void a(ib error);
    }

    private b listener;

    public il(Context context) {
    }

    public void a(b listener) {
        this.listener = listener;
    }

    public void a(ik request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (TextUtils.isEmpty(request.placementId)) {
                listener.a(new ib(AdErrorType.NO_FILL, "No placement id"));
                return;
            }
            listener.a(new io_2(new gb(new gb.Definition(0L), Collections.singletonList(new fz(request.placementId)))));
        });
    }
}
