/*
 * Runnable wrapper that sets the running thread's Android priority from a ThreadPriorities value
 * and then runs the wrapped task.
 */
package com.galvitor.math;

public class PriorityRunnable implements Runnable {
    public final ThreadPriorities priorityTarget;
    public final Runnable delegate;

    public PriorityRunnable(ThreadPriorities target, Runnable task) {
        this.priorityTarget = target;
        this.delegate = task;
    }

    @Override
    public void run() {
        // Any Throwable from mapping or setting the priority is swallowed, so the delegate always
        // runs, possibly at the thread's existing priority.
        try {
            android.os.Process.setThreadPriority(
                ThreadPriorities.getPriority(priorityTarget)
            );
        } catch (Throwable ignored) {}
        delegate.run();
    }
}
