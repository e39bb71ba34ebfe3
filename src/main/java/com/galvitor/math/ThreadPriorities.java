package com.galvitor.math;

import android.os.Process;

/**
 * The priorities that ExecutorHub's threads run their tasks at.
 */
public enum ThreadPriorities {
    BACKGROUND(Process.THREAD_PRIORITY_BACKGROUND),
    IO(Process.THREAD_PRIORITY_DEFAULT);

    public final int priority;

    ThreadPriorities(int priority) {
        this.priority = priority;
    }

    public static int getPriority(ThreadPriorities target) {
        return target.priority;
    }
}
