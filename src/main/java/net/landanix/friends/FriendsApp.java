/*
 * Runs once per process start and fills static holders that other code reads. These hold the
 * account, look, calendar and rating preferences, the decoded home cache and session, and the
 * reactive values derived from them. Each restore step falls back to a default instead of failing:
 * the PAPIER look, no cached home, no session, or a null calendar id. After that it wraps the
 * crash handler, uploads saved crash files when logged in, and starts Firebase and push. It also
 * creates the notification channel the receivers post to, and last installs a lazy image loader
 * factory.
 */
package net.landanix.friends;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.CrashUploader;
import unnamed.AppState;
import unnamed.PushNotificationHelper;
import unnamed.Prefs;
import unnamed.Syncer;
import unnamed.RatingTracker;
import unnamed.ThemePreset;
import unnamed.AccountController;
import kotlinx.serialization.json.Json;
import unnamed.FriendsApi;
import unnamed.Session;
import unnamed.SessionManager;
import unnamed.AppCache;
import unnamed.ThemeColors;
import unnamed.CalendarMirror;
import unnamed.CrashHandler;
import unnamed.SingletonFactory;
import androidx.core.content.ContextCompat;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import coil3.SingletonImageLoader;
import coil3.ImageLoader;
import coil3.Extras;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlin.Result;
import unnamed.CoroutineScopes;
import unnamed.Errors;
import unnamed.FileUtils;
import unnamed.Launcher;
import unnamed.FlagStore;
/**
 * Restores the saved look, the cached home data, the session and the
 * calendar and rating settings at start, and sets up crash reports, push
 * and the image loader.
 */
public final class FriendsApp extends Application {
    @Override public void onCreate() {
        super.onCreate();
        // Set first because Prefs.read, used further down, reads from this preferences file.
        Prefs.prefs = getSharedPreferences("account", MODE_PRIVATE);
        final SharedPreferences prefs = getSharedPreferences("look", MODE_PRIVATE);
        ThemeColors.prefs = prefs;

        final ThemePreset look;
        SharedPreferences sharedPreferences = ThemeColors.prefs;
        // The look falls back to PAPIER when the preferences are missing, no name is stored, or
        // the stored name matches no entry of ThemePreset.ENTRIES.
        if (sharedPreferences == null) {
            look = ThemePreset.PAPIER;
        } else {
            String string = sharedPreferences.getString("look", null);
            if (string == null) {
                look = ThemePreset.PAPIER;
            } else {
                ThemePreset found = null;
                for (Object entry : ThemePreset.ENTRIES) {
                    if (Intrinsics.areEqual(((ThemePreset) entry).name(), string)) {
                        found = (ThemePreset) entry;
                        break;
                    }
                }
                look = found == null ? ThemePreset.PAPIER : found;
            }
        }
        ThemeColors.themeLazy.setValue(look);
        AppCache.cache = new File(getFilesDir(), "home.json");
        Object home;
        // Any failure while reading or decoding, including a missing file on the first start,
        // becomes a Result.Failure and ends as restore(null). A corrupt cache therefore just starts
        // empty.
        try {
            final Json clipListResponse = FriendsApi.json;
            File file = AppCache.cache;
            if (file == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cache");
                throw null;
            }
            final String text = FileUtils.readText(file);
            home = (AppState) clipListResponse.decodeFromString((KSerializer) AppState.Companion.serializer(), text);
        } catch (Throwable th) {
            home = new Result.Failure(th);
        }
        AppCache.setCache((AppState) (home instanceof Result.Failure ? null : home));
        // loggedIn only reflects whether a token is stored locally; the token is not checked here.
        AccountController.loggedIn.setValue(Boolean.valueOf(Prefs.read("token") != null));
        // The session is stored as JSON under the "lion" key. An undecodable value leaves session
        // null and hasSession false, the same as having no value.
        String str = Prefs.read("lion");
        Session session = null;
        if (str != null) {
            Object decoded;
            try {
                final Json clipListResponse2 = FriendsApi.json;
                decoded = (Session) clipListResponse2.decodeFromString((KSerializer) Session.Companion.serializer(), str);
            } catch (Throwable th2) {
                decoded = new Result.Failure(th2);
            }
            if (!(decoded instanceof Result.Failure)) {
                session = (Session) decoded;
            }
        }
        SessionManager.session = session;
        SessionManager.hasSession.setValue(Boolean.valueOf(session != null));
        SharedPreferences sharedPreferences2 = getSharedPreferences("calendar", MODE_PRIVATE);
        CalendarMirror.prefs = sharedPreferences2;
        // Calendar writing counts as permitted only if the "shown" flag was saved and the calendar
        // permission is held right now. A permission revoked in settings therefore turns it off at
        // the next start.
        CalendarMirror.writePermitted.setValue(Boolean.valueOf(sharedPreferences2 != null && sharedPreferences2.getBoolean("shown", false) && CalendarMirror.hasCalendarPermission(this)));
        SharedPreferences mirrorPrefs;
        // Mirroring needs three things: write permission, the saved "mirror" flag, and
        // WRITE_CALENDAR granted (checkSelfPermission returns 0 for granted).
        CalendarMirror.mirrorEnabled.setValue(Boolean.valueOf(CalendarMirror.isWritePermitted() && (mirrorPrefs = CalendarMirror.prefs) != null && mirrorPrefs.getBoolean("mirror", false) && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_CALENDAR") == 0));
        SharedPreferences groupPrefs = CalendarMirror.prefs;
        String strRead = groupPrefs != null ? groupPrefs.getString("shareGroup", null) : null;
        kotlinx.coroutines.flow.MutableStateFlow mutableState = CalendarMirror.shareGroup;
        // shareGroup must be set before the next step, which reads it back from the same
        // MutableState.
        mutableState.setValue(strRead);
        SharedPreferences sharedPreferences3 = CalendarMirror.prefs;
        // The saved calendar id is used only when the key exists, a share group is set and writing
        // is permitted; otherwise it is null. The 0L default of getLong is therefore never
        // returned.
        Long lValueOf = sharedPreferences3 == null ? null : (!sharedPreferences3.contains("shareCalendar") || mutableState.getValue() == null || !CalendarMirror.isWritePermitted()) ? null : Long.valueOf(sharedPreferences3.getLong("shareCalendar", 0L));
        CalendarMirror.shareCalendarId.setValue(lValueOf);
        SharedPreferences sharedPreferences4 = getSharedPreferences("rating", MODE_PRIVATE);
        RatingTracker.prefs = sharedPreferences4;
        // The first-start time is written once and never overwritten, so the due time stays fixed
        // until "later" grows. For example, with later = 2 the prompt is due 3 × 604800000 ms
        // after "first", and never once "done" is true.
        if (!sharedPreferences4.contains("first")) {
            sharedPreferences4.edit().putLong("first", System.currentTimeMillis()).apply();
        }
        // Due one week after the first start, plus one more week per "later".
        RatingTracker.askForRating.setValue(Boolean.valueOf(!sharedPreferences4.getBoolean("done", false) && System.currentTimeMillis() >= sharedPreferences4.getLong("first", 0L) + ((long) (1 + sharedPreferences4.getInt("later", 0))) * 604800000));
        FlagStore.load(this);

        final Context applicationContext = getApplicationContext();
        // The previous default handler is passed into CrashHandler, so it stays in the chain
        // instead of being dropped.
        final Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(defaultUncaughtExceptionHandler, applicationContext));

        // Saved crash files are uploaded only when a token is stored. listFiles returns null on an
        // I/O error, which is treated as no files, and no task starts when the folder is empty.
        if (Prefs.read("token") != null) {
            Context applicationContext2 = getApplicationContext();
            File directory = new File(applicationContext2.getFilesDir(), "crashes");
            directory.mkdirs();
            File[] fileArrListFiles = directory.listFiles();
            if (fileArrListFiles == null) {
                fileArrListFiles = new File[0];
            }
            if (fileArrListFiles.length != 0) {
                Launcher.launch(CoroutineScopes.io(), null, new CrashUploader(fileArrListFiles, null), 3);
            }
        }

        AppCache.syncJob = new Syncer(this, (byte) 23);

        try {
            Errors.requireNotEmpty("YOUR_FIREBASE_APP_ID", "ApplicationId must be set.");
            Errors.requireNotEmpty("YOUR_FIREBASE_API_KEY", "ApiKey must be set.");
            FirebaseOptions firebaseOptions = new FirebaseOptions();
            FirebaseApp.initializeApp(this, firebaseOptions);
            PushNotificationHelper.pushEnabled = true;
        } catch (Throwable unused) {
            // Push stays off when Firebase cannot start.
        }
        ((NotificationManager) getSystemService(NotificationManager.class)).createNotificationChannel(new NotificationChannel("default", "Mitteilungen", 4));
        // Called after the "default" channel exists. That channel, created with importance 4
        // (IMPORTANCE_HIGH), is the one the receivers and PushService post to.
        PushNotificationHelper.refreshToken();

        // The factory is installed only if the shared reference does not already hold a loader
        // holder. A holder whose defaults already carry the singleton key means a loader was
        // created earlier, and that case is reported instead of overwritten.
        final SingletonFactory imageLoader = new SingletonFactory((byte) 0);
        final AtomicReference atomicReference = SingletonImageLoader.reference;
        Object obj = atomicReference.get();
        if (obj instanceof ImageLoader) {
            ImageLoader imageLoaderHolder = (ImageLoader) obj;
            Extras extras = imageLoaderHolder.options.defaults.extras;
            Extras.Key key = SingletonImageLoader.singletonKey;
            if (extras.map.get(key) != null) {
                Errors.illegalState("The singleton image loader has already been created. This indicates that 'setSafe' is being called after the first 'get' call. Ensure that 'setSafe' is called before any Coil API usages (e.g. `load`, `AsyncImage`, `rememberAsyncImagePainter`, etc.).");
                return;
            }
        } else {
            // compareAndSet is retried only while the reference still holds the value read above.
            // Once another thread has changed it, the loop stops and that other value is kept.
            do {
                if (atomicReference.compareAndSet(obj, imageLoader)) {
                    return;
                }
            } while (atomicReference.get() == obj);
        }
    }
}
