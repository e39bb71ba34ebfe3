package com.galvitor.math;

/**
 * A load that AdConstants.submit runs; an exception from doLoad goes to onFailure.
 */
public abstract class AsyncAdTask implements Runnable {
    public abstract void doLoad();

    public abstract void onFailure();

    @Override
    public void run() {
        try {
            doLoad();
        } catch (Exception e) {
            e.printStackTrace();
            onFailure();
        }
    }
}
