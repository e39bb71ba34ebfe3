package com.galvitor.math;

/**
 * Carries the runner whose SDK start AdWorkerRunnable hands back on the main thread.
 */
public class AdWorker {
    public final AdRequestRunner owner;

    public AdWorker(AdRequestRunner owner) {
        this.owner = owner;
    }
}
