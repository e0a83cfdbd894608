/*
 * Stand-in for AndroidX's NotificationManagerCompat (androidx.core): posts through the platform
 * NotificationManager, so what is posted is the system's (and Robolectric's shadow sees it).
 */
package androidx.core.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public final class NotificationManagerCompat {
    public final NotificationManager notificationManager;

    public NotificationManagerCompat(Context context) {
        this.notificationManager = context.getSystemService(NotificationManager.class);
    }

    public void notify(int id, Notification notification) {
        notificationManager.notify(null, id, notification);
    }
}
