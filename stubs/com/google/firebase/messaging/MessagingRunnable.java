/*
 * Stand-in for firebase-messaging's merged runnable that PushNotificationHelper starts on the
 * messaging executor (kind 16: fetch the token into the task source).
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class MessagingRunnable implements Runnable {
    private final FirebaseMessaging messaging;
    private final TaskCompletionSource<String> source;
    private final byte kind;

    public MessagingRunnable(FirebaseMessaging messaging, TaskCompletionSource<String> source, byte kind) {
        this.messaging = messaging;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 16:
                try {
                    source.setResult(messaging.blockingGetToken());
                } catch (Exception e) {
                    source.setException(e);
                }
                break;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
