/*
 * Stand-in for firebase-messaging's runnable that lets Play services post notifications for the
 * app. There is no Play services app here to delegate to, so it only records that the setting
 * was made ("proxy_notification_initialized") and completes the task.
 */
package com.google.firebase.messaging;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ProxyNotificationInitializer implements Runnable {
    private final Context context;
    private final boolean enabled;
    private final TaskCompletionSource<Void> source;

    public ProxyNotificationInitializer(Context context, boolean enabled, TaskCompletionSource<Void> source) {
        this.context = context;
        this.enabled = enabled;
        this.source = source;
    }

    @Override
    public void run() {
        ProxyNotificationPreferences.getPreference(context).edit()
                .putBoolean("proxy_notification_initialized", true).apply();
        source.setResult(null);
    }
}
