/*
 * Runnable that, when run, calls proceed on the owner of the AdWorker it wraps.
 */
package com.galvitor.math;

public class AdWorkerRunnable implements Runnable {
    public final AdWorker worker;

    public AdWorkerRunnable(AdWorker worker) {
        this.worker = worker;
    }

    @Override
    public void run() {
        worker.owner.proceed();
    }
}
