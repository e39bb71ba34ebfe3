/*
 * Lazily creates one shared hub on the first getInstance call. Tasks on the background executor
 * run one at a time, in the order they were given, on its single thread. IO tasks run up to two at
 * once.
 */
package com.galvitor.math;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's background and IO executors; each task runs through PriorityRunnable at its
 * executor's priority.
 */
public class ExecutorHub {
    private static ExecutorHub instance;

    private final Executor backgroundExecutor;
    private final Executor ioExecutor;

    private ExecutorHub() {
        backgroundExecutor = withPriority(Executors.newSingleThreadExecutor(), ThreadPriorities.BACKGROUND);
        ioExecutor = withPriority(Executors.newFixedThreadPool(2), ThreadPriorities.IO);
    }

    private static Executor withPriority(ExecutorService pool, ThreadPriorities priority) {
        // The Executor handed out is this lambda, so callers never reach the pool itself.
        return task -> pool.execute(new PriorityRunnable(priority, task));
    }

    /**
     * Synchronized, so that two threads calling it at once still get the same instance.
     */
    public static synchronized ExecutorHub getInstance() {
        if (instance == null) {
            instance = new ExecutorHub();
        }
        return instance;
    }

    public Executor getBackgroundExecutor() {
        return backgroundExecutor;
    }

    public Executor getIoExecutor() {
        return ioExecutor;
    }
}
