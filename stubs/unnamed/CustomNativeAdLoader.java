package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Stand-in for the custom native ad network's loader: nothing is fetched. A load with an ad unit
 * id fills, on the main looper, with a plain ad whose texts name that ad unit id.
 */
public class CustomNativeAdLoader {
    public interface Listener {
        void onAdLoaded(CustomNativeAdLoader loader);

        void onError(CustomNativeAdLoader loader, String message);
    }

    public final Context context;
    public final String adUnitId;
    public Listener listener;
    public boolean loaded;
    public String headline;
    public String body;
    public String socialContext;
    public String callToAction;

    public CustomNativeAdLoader(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                if (listener != null) listener.onError(this, "No ad unit id");
                return;
            }
            headline = "Ad " + adUnitId;
            body = "A plain ad for " + adUnitId;
            socialContext = adUnitId;
            callToAction = "Open";
            loaded = true;
            if (listener != null) listener.onAdLoaded(this);
        });
    }
}
