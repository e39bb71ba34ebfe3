package com.galvitor.math;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * One ad of one network. The four loaders share the registry below: the controller that loads an
 * ad unit id stands under it, and answers for that id from then on.
 */
public abstract class BaseController implements AdEventCallback {
    public static final Map<String, BaseController> controllers = new HashMap<>();

    public Context context;
    public String adUnitId;
    public AdListener listener;
    public int type;
    public boolean loaded;

    public abstract void loadAd();

    public abstract void showAd();

    /**
     * Registers the controller under the ad unit id, replacing the one before, and loads it. The
     * listener may be null.
     */
    public static void load(Context context, String adUnitId, AdListener listener, BaseController controller) {
        controller.context = context;
        controller.adUnitId = adUnitId;
        controller.listener = listener;
        controllers.put(adUnitId, controller);
        controller.loadAd();
    }

    /**
     * The loaded controller under the ad unit id, if it is of the given kind; null otherwise.
     */
    public static <T extends BaseController> T findLoaded(String adUnitId, Class<T> kind) {
        BaseController controller = controllers.get(adUnitId);
        return controller != null && controller.loaded && kind.isInstance(controller) ? kind.cast(controller) : null;
    }

    public Context getContext() {
        return context;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onLoaded() {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    @Override
    public void onFailed() {
        onLoadFailed();
    }

    @Override
    public void onLeftApplication() {
    }

    public void onLoadFailed() {
        if (listener != null) {
            listener.onAdError();
        }
    }
}
