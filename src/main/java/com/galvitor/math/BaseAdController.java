package com.galvitor.math;

import android.content.Context;
import android.view.ViewGroup;

/**
 * A native ad, shown in a container with a layout of the app's.
 */
public abstract class BaseAdController extends BaseController {
    public ViewGroup container;
    public int layoutId;

    public ViewGroup getContainer() {
        return container;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public void onImpression() {
    }

    /**
     * Shows the ad in the container, laid out with layoutId, for the screen of the given context.
     */
    public void show(Context context, ViewGroup container, int layoutId) {
        this.context = context;
        this.container = container;
        this.layoutId = layoutId;
        showAd();
    }

    /**
     * Shows the loaded native ad of this kind under the ad unit id, or loads one first and shows it
     * when it comes.
     */
    public static void loadAndShow(final Context context, String adUnitId, final ViewGroup container, final int layoutId,
                                   final BaseAdController fresh) {
        BaseAdController loaded = findLoaded(adUnitId, fresh.getClass());
        if (loaded != null) {
            loaded.show(context, container, layoutId);
            return;
        }
        load(context, adUnitId, new AdListener() {
            @Override
            public void onAdLoaded() {
                fresh.show(context, container, layoutId);
            }

            @Override
            public void onAdError() {
            }
        }, fresh);
    }
}
