/*
 * Posts an ongoing reminder to add photos to an event, but only when a token is stored and
 * notifications are enabled. The optional "title" extra names the event in the body; without it a
 * general text is shown. Tapping opens MainActivity with the "open" extra set to photos.
 */
package net.landanix.friends;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.Prefs;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import unnamed.Strings;
public final class PhotoReminderReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        final NotificationManagerCompat notificationHelper = new NotificationManagerCompat(context);
        if (Prefs.read("token") == null || !notificationHelper.notificationManager.areNotificationsEnabled()) {
            return;
        }
        // Request code 7301 differs from notification id 7300 and from the check-in codes, so this
        // PendingIntent does not replace theirs.
        PendingIntent activity = PendingIntent.getActivity(context, 7301, new Intent(context, MainActivity.class).putExtra("open", "photos").addFlags(536870912), 201326592);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "default");
        notificationBuilder.settings.icon = R.drawable.ic_notification;
        notificationBuilder.title = NotificationCompat.Builder.textOf("\ud83d\udcf8 Fotos von gestern?");
        final String stringExtra = intent.getStringExtra("title");
        notificationBuilder.body = NotificationCompat.Builder.textOf(stringExtra == null ? "Leg deine Bilder zum Termin." : Strings.concat("Leg deine Bilder zu „", stringExtra, "“."));
        notificationBuilder.contentIntent = activity;
        notificationBuilder.setOngoing(true);
        Notification notificationBuild = notificationBuilder.build();
        try {
            notificationHelper.notify(7300, notificationBuild);
        } catch (Throwable ignored) {
            // The notification is best effort.
        }
    }
}
