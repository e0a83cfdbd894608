/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService, which no reachable registry
 * serves. As on a device, Firebase starts the service with an intent and the service hands it to
 * the two callbacks: an intent with the action NEW_TOKEN_ACTION and the extra "token" to
 * onNewToken, any other intent (action com.google.firebase.MESSAGING_EVENT, the message's fields
 * as string extras) to onMessageReceived.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public static final String NEW_TOKEN_ACTION = "com.google.firebase.messaging.NEW_TOKEN";

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (NEW_TOKEN_ACTION.equals(intent.getAction())) {
                onNewToken(intent.getStringExtra("token"));
            } else {
                Bundle extras = intent.getExtras();
                onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
