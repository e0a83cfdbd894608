/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessaging, which no reachable registry serves and
 * whose server cannot be reached. It hands out this install's push token: made once from a random
 * UUID and kept in the app's SharedPreferences file "com.google.firebase.messaging".
 * Messages and new tokens reach the app through FirebaseMessagingService's callbacks.
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public final FirebaseApp firebaseApp;
    public final Metadata metadata = new Metadata();
    /** Runs the token work off the caller's thread (a daemon thread, so it never keeps the process alive). */
    public final Executor initExecutor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Firebase-Messaging-Init");
        thread.setDaemon(true);
        return thread;
    });

    private FirebaseMessaging(FirebaseApp firebaseApp) {
        this.firebaseApp = firebaseApp;
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        if (instance == null || instance.firebaseApp != app) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    /** The install's token, made on first use. */
    public String blockingGetToken() {
        SharedPreferences prefs = firebaseApp.context
                .getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
        synchronized (FirebaseMessaging.class) {
            String token = prefs.getString("token", null);
            if (token == null) {
                token = UUID.randomUUID().toString();
                prefs.edit().putString("token", token).commit();
            }
            return token;
        }
    }

    /** The app's messaging settings; the stand-in's token API is always enabled. */
    public static final class Metadata {
        public boolean isTokenApiDisabled() {
            return false;
        }
    }
}
