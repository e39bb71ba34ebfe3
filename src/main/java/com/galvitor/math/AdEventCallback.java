package com.galvitor.math;

/**
 * The events that the SDK listeners forward to a controller.
 */
public interface AdEventCallback {
    void onLoaded();

    void onFailed();

    void onLeftApplication();
}
