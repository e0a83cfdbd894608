/*
 * Stand-in for Play services' TaskCompletionSource: the producer side of a Task.
 */
package com.google.android.gms.tasks;

/**
 * A second completion throws plain IllegalStateException, not Play services'
 * DuplicateTaskCompletionException.
 */
public class TaskCompletionSource<TResult> {
    public final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        if (!task.setResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception exception) {
        if (!task.setException(exception)) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
