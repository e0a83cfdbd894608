/*
 * Runs in two modes, chosen by the "answer" extra. Without it, it builds an ongoing notification
 * with id 7100. That notification has two answer actions that broadcast back to this same
 * receiver, and a help action that opens MainActivity on the check-in screen. With the extra, the
 * tapped answer is cleared from the tray and handed to AnswerTask, which runs off the main thread.
 * Both modes depend on the notification id staying 7100 for both posting and cancelling.
 */
package net.landanix.friends;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import unnamed.Prefs;
import unnamed.AnswerTask;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import unnamed.CoroutineScopes;
import unnamed.Launcher;
/** Posts the check-in notification, or handles an answer tapped in it. */
public final class CheckinReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, final Intent intent) {
        final NotificationManagerCompat notificationHelper = new NotificationManagerCompat(context);
        final String str = intent.getStringExtra("answer");
        final NotificationManager notificationManager = notificationHelper.notificationManager;
        // A non-null answer means this broadcast came from one of the action buttons built below,
        // not from the scheduled trigger.
        if (str != null) {
            // Uses the same id as the notify call at the end, so the answered notification
            // disappears even though it is ongoing.
            notificationManager.cancel(null, 7100);
            // goAsync keeps the broadcast alive after onReceive returns, and its PendingResult is
            // passed to AnswerTask together with the answer for the work on the IO scope.
            final PendingResult pendingResultGoAsync = goAsync();
            Launcher.launch(CoroutineScopes.io(), null, new AnswerTask(pendingResultGoAsync, str, null, (byte) 10), 3);
            return;
        }
        // Nothing is posted when no token is stored or the user has turned notifications off.
        if (Prefs.read("token") == null || !notificationManager.areNotificationsEnabled()) {
            return;
        }
        // The flags are FLAG_ACTIVITY_SINGLE_TOP, so a running MainActivity gets the intent in
        // onNewIntent, and FLAG_IMMUTABLE plus FLAG_UPDATE_CURRENT for the PendingIntent.
        PendingIntent activity = PendingIntent.getActivity(context, 7100, new Intent(context, (Class<?>) MainActivity.class).putExtra("open", "checkin").addFlags(536870912), 201326592);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "default");
        notificationBuilder.settings.icon = R.drawable.ic_notification;
        notificationBuilder.title = NotificationCompat.Builder.textOf("Geht's dir gut?");
        notificationBuilder.body = NotificationCompat.Builder.textOf("Ein Tipp genügt.");
        notificationBuilder.contentIntent = activity;
        notificationBuilder.setOngoing(true);
        // Each answer has its own request code (7101, 7102) because PendingIntents that differ
        // only in extras count as equal. With one shared code, FLAG_UPDATE_CURRENT would make both
        // buttons send the last answer.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 7101, new Intent(context, (Class<?>) CheckinReceiver.class).putExtra("answer", "gut"), 201326592);
        ArrayList arrayList = notificationBuilder.actions;
        arrayList.add(new NotificationCompat.Action(0, broadcast, "Gut"));
        PendingIntent broadcast2 = PendingIntent.getBroadcast(context, 7102, new Intent(context, (Class<?>) CheckinReceiver.class).putExtra("answer", "geht_so"), 201326592);
        arrayList.add(new NotificationCompat.Action(0, broadcast2, "Geht so"));
        // The help action reuses the content intent, so it opens the check-in screen instead of
        // sending an answer.
        arrayList.add(new NotificationCompat.Action(0, activity, "Hilfe"));
        Notification notificationBuild = notificationBuilder.build();
        try {
            notificationHelper.notify(7100, notificationBuild);
        } catch (Throwable ignored) {
            // The notification is best effort.
        }
    }
}
