/*
 * Stand-in for Firebase's FirebaseApp (firebase-common): the default app that initializeApp
 * creates once per process, holding the application context.
 */
package com.google.firebase;

import android.content.Context;

import java.util.function.Supplier;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    public final Context context;
    public final FirebaseOptions options;
    /** Whether Firebase collects data by default; the stand-in collects nothing and keeps the default on. */
    public final Supplier<DataCollectionConfigStorage> configStorage;

    private FirebaseApp(Context context, FirebaseOptions options) {
        this.context = context;
        this.options = options;
        DataCollectionConfigStorage storage = new DataCollectionConfigStorage();
        this.configStorage = () -> storage;
    }

    public static synchronized FirebaseApp initializeApp(Context context, FirebaseOptions options) {
        defaultApp = new FirebaseApp(context.getApplicationContext(), options);
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return defaultApp;
    }

    /** An app is never deleted here, so it is always active. */
    public void ensureActive() {
    }

    public static final class DataCollectionConfigStorage {
        public boolean defaultEnabled = true;
    }
}
