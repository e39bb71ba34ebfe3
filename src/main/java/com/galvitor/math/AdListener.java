package com.galvitor.math;

/**
 * What a caller of AdLoaderFacade hears of one load: loaded, or an error.
 */
public interface AdListener {
    void onAdLoaded();

    void onAdError();
}
