/*
 * Stand-in for Play services' merged runnable behind Tasks.call (kind 16): it runs the callable
 * and completes the task with its result or its exception.
 */
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;

public final class TaskRunnables implements Runnable {
    private final byte kind;
    private final Task task;
    private final Callable callable;

    public TaskRunnables(byte kind, Task task, Callable callable, boolean unused) {
        this.kind = kind;
        this.task = task;
        this.callable = callable;
    }

    @Override
    public void run() {
        switch (kind) {
            case 16:
                try {
                    task.setResult(callable.call());
                } catch (Exception e) {
                    task.setException(e);
                } catch (Throwable t) {
                    task.setException(new RuntimeException(t));
                }
                break;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
