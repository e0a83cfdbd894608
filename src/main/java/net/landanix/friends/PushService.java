/*
 * Receives push messages and tokens through the two overridden callbacks c and d. For a message it
 * refreshes the cache and builds a notification payload from data-only messages when needed. It
 * then copies the values for PushNotificationHelper.extraKeys from the message data into a
 * MainActivity intent and posts an ongoing big-text notification. One hash of the message id
 * serves as both the notification id and the PendingIntent request code, tying each notification
 * to its own tap intent.
 */
package net.landanix.friends;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.HashMap;
import java.util.Iterator;

import unnamed.AppCache;
import unnamed.PushNotificationHelper;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.messaging.NotificationParams;
import android.util.ArrayMap;

public final class PushService extends FirebaseMessagingService {
    /** Shows a push as a notification; tapping it hands the known extras to MainActivity. */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The refresh starts for every message, even when no notification ends up shown.
        AppCache.refresh();
        final Bundle extras = remoteMessage.bundle;
        // A message without a notification block can still be shown when NotificationParams finds
        // notification fields in its data bundle. The built payload is stored on the message.
        if (remoteMessage.notification == null && NotificationParams.isNotification(extras)) {
            remoteMessage.notification = new RemoteMessage.Notification(new NotificationParams(extras));
        }
        final RemoteMessage.Notification notification = remoteMessage.notification;
        if (notification != null) {
            String str = notification.body;
            // Messages still arrive when the user has disabled notifications, but nothing is
            // posted then.
            if (PushNotificationHelper.areNotificationsEnabled(this)) {
                Intent flags = new Intent(this, MainActivity.class).addFlags(536870912);
                Iterator it = PushNotificationHelper.extraKeys.iterator();
                while (it.hasNext()) {
                    String str2 = (String) it.next();
                    // The data map is built once, on the first key, and stored on the message. It
                    // keeps only String values and drops transport entries: keys starting with
                    // google. or gcm., plus from, message_type and collapse_key.
                    if (remoteMessage.data == null) {
                        ArrayMap stringMap = new ArrayMap(0);
                        for (String str3 : extras.keySet()) {
                            Object obj = extras.get(str3);
                            if (obj instanceof String) {
                                String str4 = (String) obj;
                                if (!str3.startsWith("google.") && !str3.startsWith("gcm.") && !str3.equals("from") && !str3.equals("message_type") && !str3.equals("collapse_key")) {
                                    stringMap.put(str3, str4);
                                }
                            }
                        }
                        remoteMessage.data = stringMap;
                    }
                    String str5 = (String) new HashMap(remoteMessage.data).get(str2);
                    // Keys absent from the data are not added, so MainActivity sees only the
                    // extras the message carried.
                    if (str5 != null) {
                        flags.putExtra(str2, str5);
                    }
                }
                // The id falls back from google.message_id to message_id to the current time. A
                // repeated message id gives the same hash and replaces its notification, while the
                // time fallback gives a new one each time.
                String string = extras.getString("google.message_id");
                if (string == null) {
                    string = extras.getString("message_id");
                }
                if (string == null) {
                    string = String.valueOf(System.currentTimeMillis());
                }
                int iHashCode = string.hashCode();
                PendingIntent activity = PendingIntent.getActivity(this, iHashCode, flags, 201326592);
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "default");
                notificationBuilder.settings.icon = R.drawable.ic_notification;
                notificationBuilder.title = NotificationCompat.Builder.textOf(notification.title);
                notificationBuilder.body = NotificationCompat.Builder.textOf(str);
                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                bigTextStyle.bigText = NotificationCompat.Builder.textOf(str);
                notificationBuilder.setStyle(bigTextStyle);
                notificationBuilder.setOngoing(true);
                notificationBuilder.contentIntent = activity;
                Notification notificationBuild = notificationBuilder.build();
                try {
                    new NotificationManagerCompat(this).notify(iHashCode, notificationBuild);
                } catch (Throwable ignored) {
                    // The notification is best effort.
                }
            }
        }
    }

    /** Stores a new push token. */
    @Override
    public void onNewToken(String str) {
        PushNotificationHelper.storePushToken(str);
    }
}
