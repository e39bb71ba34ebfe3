/*
 * Initialises Hawk storage, which Evaluate reads its settings from, then registers ad test devices
 * and starts the ad SDK.
 */
package com.galvitor.math;

import android.app.Application;

import com.orhanobut.hawk.Hawk;

public class MathApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Hawk.init(this).build();
        AdLoaderFacade.addTestDevices();
        AdSdkInitializer.initialize(this);
    }
}
