/*
 * Tracks whether push notifications can reach the user and keeps the push token in sync.
 * updateBlockedState publishes into the observable notificationsBlocked flag, which is true only
 * when pushEnabled is set and the system denies notifications. storePushToken saves a new token
 * and launches a sync job on scope, while refreshToken asks FirebaseMessaging for the current
 * token and attaches a completion listener. Both token paths do nothing unless FriendsStore holds
 * a "token" value.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import com.google.firebase.messaging.MessagingRunnable;
import com.google.firebase.FirebaseApp;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
public abstract class PushNotificationHelper {
   public static final List extraKeys = CollectionsKt.listOf(new String[]{"eventId", "pollId", "groupId", "open"});
   public static final CoroutineScope scope = CoroutineScopes.create();
   public static final MutableState notificationsBlocked = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
   public static boolean pushEnabled;

   public static boolean areNotificationsEnabled(Context ctx) {
      // Below API 33 there is no runtime POST_NOTIFICATIONS permission, so only the system setting
      // is checked; from 33 the permission must also be granted (0 is PERMISSION_GRANTED).
      return (Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(ctx, "android.permission.POST_NOTIFICATIONS") == 0)
              && new NotificationManagerCompat(ctx).notificationManager.areNotificationsEnabled();
   }

   public static void updateBlockedState(Context ctx) {
      boolean blocked;
      // With push off the flag is forced to false, so notifications never count as blocked.
      if (pushEnabled) {
         FriendsApi api = FriendsApi.INSTANCE;
         blocked = !areNotificationsEnabled(ctx);
      } else {
         blocked = false;
      }

      notificationsBlocked.setValue(blocked);
   }

   public static void storePushToken(String token) {
      FriendsApi api = FriendsApi.INSTANCE;
      if (Prefs.read("token") == null) {
         return;
      }
      SharedPreferences prefs = Prefs.prefs;
      // A null prefs means it was never initialized; this throws rather than writing nowhere.
      if (prefs == null) {
         Intrinsics.throwUninitializedPropertyAccessException("prefs");
         throw null;
      }

      // The token is stored under "push" before the sync job starts, so it stays saved whatever
      // the job's outcome.
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString("push", token);
      editor.apply();
      PushTokenSyncJob job = new PushTokenSyncJob(token, null, (byte) 0);
      Launcher.launch(scope, null, job, 3);
   }

   public static void refreshToken() {
      if (pushEnabled) {
         FriendsApi api = FriendsApi.INSTANCE;
         if (Prefs.read("token") != null) {
            FirebaseMessaging messaging;
            synchronized (FirebaseMessaging.class) {
               messaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
            }
            Task task;
            // When messaging.metadata.isTokenApiDisabled() is true the task fails at once with IllegalStateException;
            // otherwise a runnable on messaging.g completes source.
            if (messaging.metadata.isTokenApiDisabled()) {
               task = Tasks.forException(new IllegalStateException("API disabled. Please use {@link #register()} instead or enable this API by removing {@code <meta-data android:name=\"firebase_messaging_installation_id_enabled\" android:value=\"true\" />} from your app's manifest."));
            } else {
               TaskCompletionSource source = new TaskCompletionSource();
               messaging.initExecutor.execute(new MessagingRunnable(messaging, source, (byte) 16));
               task = source.task;
            }
            PushCallbacks callbacks = new PushCallbacks((byte) 6);
            CompletionAdapter listener = new CompletionAdapter(callbacks, (byte) 10);
            // The listener runs on TaskExecutors.EXECUTOR once the task finishes, whether it
            // succeeded or failed.
            task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
         }
      }
   }
}
