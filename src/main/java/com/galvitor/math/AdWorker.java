package com.galvitor.math;

/**
 * Carries the starter whose SDK start AdWorkerRunnable hands back on the main thread.
 */
public class AdWorker {
    public final AdSdkStarter owner;

    public AdWorker(AdSdkStarter owner) {
        this.owner = owner;
    }
}
