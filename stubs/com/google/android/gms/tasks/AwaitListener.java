/*
 * Stand-in for Play services' internal listener behind Tasks.await: it opens its latch when the
 * task succeeds, fails or is cancelled.
 */
package com.google.android.gms.tasks;

import java.util.concurrent.CountDownLatch;

public final class AwaitListener implements OnSuccessListener<Object>, OnFailureListener, OnCanceledListener {
    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public void onSuccess(Object result) {
        latch.countDown();
    }

    @Override
    public void onFailure(Exception exception) {
        latch.countDown();
    }

    @Override
    public void onCanceled() {
        latch.countDown();
    }
}
