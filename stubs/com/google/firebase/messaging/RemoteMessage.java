/*
 * Stand-in for Firebase Cloud Messaging's RemoteMessage: one push message, its fields held in a
 * Bundle (string extras such as "google.message_id", the data keys, and the notification fields
 * that NotificationParams reads). The receiver fills the data map and the notification block.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Map;

public final class RemoteMessage {
    public final Bundle bundle;
    public Map<String, String> data;
    public Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The notification block of a message: its title and body. */
    public static final class Notification {
        public final String title;
        public final String body;

        public Notification(NotificationParams params) {
            this.title = params.getString("gcm.n.title");
            this.body = params.getString("gcm.n.body");
        }
    }
}
