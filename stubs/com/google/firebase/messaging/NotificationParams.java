/*
 * Stand-in for firebase-messaging's NotificationParams: the notification fields of a message
 * bundle, stored under "gcm.n.<name>" ("gcm.n.title", "gcm.n.body"); "gcm.n.e" = "1" marks a
 * message that carries a notification.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

public final class NotificationParams {
    private final Bundle bundle;

    public NotificationParams(Bundle bundle) {
        this.bundle = bundle;
    }

    public static boolean isNotification(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e"));
    }

    public String getString(String key) {
        return bundle.getString(key);
    }
}
