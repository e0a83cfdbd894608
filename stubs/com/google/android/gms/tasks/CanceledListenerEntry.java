/*
 * Stand-in for Play services' internal entry of a task's listener list that calls an
 * OnCanceledListener on its executor when the task was cancelled.
 */
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class CanceledListenerEntry implements Runnable {
    private final Executor executor;
    private final OnCanceledListener listener;
    private final Task<?> task;

    public CanceledListenerEntry(Task<?> task, Executor executor, OnCanceledListener listener) {
        this.task = task;
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (task.isCanceled()) {
            executor.execute(listener::onCanceled);
        }
    }
}
