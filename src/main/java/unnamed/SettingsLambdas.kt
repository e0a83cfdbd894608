/*
 * The settings screen (InviteScreens.SettingsScreen) and its calendar dialog (CalendarSection): the
 * small records they list (LinkItem, CalendarInfo) and the merged lambdas they build, one class
 * per name, one case per kind that the screen creates.
 */
package unnamed

import android.app.Activity
import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** A link row of the settings: icon, title and the page's path on the app's web site. */
class LinkItem(@JvmField val icon: String, @JvmField val title: String, @JvmField val path: String)

/** A device calendar the dialog offers for mirroring. */
class CalendarInfo(@JvmField val id: Long, @JvmField val displayName: String, @JvmField val accountName: String)

/** Kind 13: orders the dialog's calendars by their name. */
class LambdaComparator(private val kind: Byte) : Comparator<CalendarInfo> {
    override fun compare(a: CalendarInfo, b: CalendarInfo): Int = a.displayName.compareTo(b.displayName, ignoreCase = true)
}

/**
 * Visibility flags of the settings: kinds 18 (calendar dialog), 19 (sign-out dialog) and 21
 * (delete dialog) close a dialog, 20 and 25 open the delete and calendar dialogs, 26 expands or
 * collapses the blocked list.
 */
class FlagAction(private val flag: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        flag.value = when (kind.toInt()) {
            18, 19, 21 -> false
            26 -> flag.value != true
            else -> true
        }
    }
}

/** Kind 23: the profile card opens the own profile. */
class NoArgAction(private val kind: Byte) : () -> Unit {
    override fun invoke() {
        ClipStore.open(OwnProfileRoute)
    }
}

/** Kind 0: a theme swatch makes its look the current one and keeps it in the "look" prefs. */
class ThemeSelectAction(private val theme: ThemePreset, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        ThemeColors.themeLazy.value = theme
        ThemeColors.prefs?.edit()?.putString("look", theme.name)?.apply()
    }
}

/** Kind 3: names a theme swatch by its look. */
class SemanticsLambda(private val theme: ThemePreset, private val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = theme.name
    }
}

/**
 * The calendar switches, built as LauncherToggle(context, launcher, kind): kind 0 "Mein Kalender
 * im Tag" (reading the device calendar), kind 1 "Zusagen in meinen Kalender" (writing accepted
 * events into it). Turning one on without the permission asks for it first.
 */
class LauncherToggle(private val context: Context, private val launcher: ManagedActivityResultLauncher<String, Boolean>, private val kind: Byte) : (Boolean) -> Unit {
    override fun invoke(on: Boolean) {
        val permission = if (kind.toInt() == 0) android.Manifest.permission.READ_CALENDAR else android.Manifest.permission.WRITE_CALENDAR
        if (on && context.checkSelfPermission(permission) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            launcher.launch(permission)
        } else {
            ContextCallback(context, kind).invoke(on)
        }
    }
}

/**
 * What a calendar switch ends in, built as ContextCallback(context, kind): kind 0 reads the device
 * calendar or stops, kind 1 mirrors accepted events or stops, kind 2 "Belegte Abende teilen"
 * keeps the choice in the profile (syncEnabled) and shares the busy evenings or stops sharing them.
 */
class ContextCallback(private val context: Context, private val kind: Byte) : (Boolean) -> Unit {
    override fun invoke(on: Boolean) {
        when (kind.toInt()) {
            0 -> CalendarMirror.setOnboardingShown(context, on)
            1 -> CalendarMirror.setMirrorEnabled(context, on)
            else -> CalendarMirror.scope.launch {
                runCatching {
                    FriendsApi.request("api/me", "PUT", JsonObject(mapOf("syncEnabled" to JsonPrimitive(on))))
                    BusyStateReporter(on, context).run()
                }
                AppCache.refresh()
            }
        }
    }
}

/** "🔑 Google": links the Google account to this account, showing progress and failure. */
class GoogleLinkHandler(
    private val scope: CoroutineScope, private val linking: MutableState<Any?>, private val linkError: MutableState<Any?>,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        linking.value = true
        linkError.value = null
        scope.launch {
            try {
                val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken("friends").build()
                val account = GoogleSignIn.getClient(context, options).silentSignIn().awaitResult()
                val googleToken = account.idToken ?: throw Exception()
                FriendsApi.post("api/me/google", JsonObject(mapOf("googleToken" to JsonPrimitive(googleToken))))
                AppCache.refresh()
            } catch (e: Exception) {
                linkError.value = "Verknüpfen hat nicht geklappt."
            } finally {
                linking.value = false
            }
        }
    }
}

/** Kind 8: lifts the block of one user. */
class UnblockAction(private val userId: String, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        AppCache.scope.launch {
            runCatching { FriendsApi.request("api/blocks/$userId", "DELETE") }
            AppCache.refresh()
        }
    }
}

/** Kind 1: a link row opens its page of the app's web site. */
class LinkHandler(private val uriHandler: UriHandler, private val path: String, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        uriHandler.openUri(FriendsApi.base + path)
    }
}

/** Kind 1: "🐞 Melden" takes a screenshot, which opens the bug report. */
class ReportHandler(private val activity: Activity?, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        BugReporter.captureScreenshot(activity)
    }
}

/** Kind 3: the restart block of CalendarSection. */
class CallbackRecomposeAction(private val onDismiss: () -> Unit, private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        InviteScreens.CalendarSection(onDismiss, composer, updateChangedFlags(changed or 1))
    }
}

/**
 * The dialogs' plain buttons, built as DialogButton(flag, kind): kind 8 "Abmelden" signs out, 9
 * and 10 "Abbrechen" close the sign-out and delete dialogs.
 */
class DialogButton(private val flag: MutableState<Any?>, private val kind: Byte) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        TextButton(onClick = {
            flag.value = false
            if (kind.toInt() == 8) AccountController.signOut()
        }) { Text(if (kind.toInt() == 8) "Abmelden" else "Abbrechen") }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}

/**
 * Confirm buttons: kind 8 "Löschen" deletes the account (ConfirmButton(scope, dialog, deleting,
 * error)), kind 9 "Spiegeln" mirrors the chosen calendar into the chosen group
 * (ConfirmButton(context, onDismiss, calendar, group)).
 */
class ConfirmButton(private val first: Any?, private val second: Any?, thirdState: Any?, fourthState: Any?, private val kind: Byte) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val third = thirdState as MutableState<Any?>
    @Suppress("UNCHECKED_CAST")
    private val fourth = fourthState as MutableState<Any?>

    @Suppress("UNCHECKED_CAST")
    private val content: @Composable () -> Unit = {
        if (kind.toInt() == 8) {
            TextButton(onClick = {
                (first as CoroutineScope).launch {
                    third.value = true
                    val failure = AccountController.deleteAccount()
                    third.value = false
                    fourth.value = failure
                    (second as MutableState<Any?>).value = false
                }
            }, enabled = third.value != true) { Text("Löschen") }
        } else {
            TextButton(onClick = {
                CalendarMirror.setShareCalendar(first as Context, third.value as Long?, fourth.value as String?)
                (second as () -> Unit)()
            }, enabled = third.value != null && fourth.value != null) { Text("Spiegeln") }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}

/** Kind 20: "Beenden" stops mirroring a calendar; without one it just closes the dialog. */
class DismissButton(private val context: Context, private val onDismiss: () -> Unit, private val kind: Byte) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        val mirroring = CalendarMirror.currentShareCalendarId() != null
        TextButton(onClick = {
            if (mirroring) CalendarMirror.setShareCalendar(context, null, null)
            onDismiss()
        }) { Text(if (mirroring) "Beenden" else "Abbrechen") }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}

/** The calendar dialog's body: the device calendars, the chosen one's event count and the groups. */
class CalendarPickerList(
    private val calendars: List<CalendarInfo>, private val eventCount: Int,
    private val selectedCalendar: MutableState<Any?>, private val selectedAccount: MutableState<Any?>,
) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        Column {
            if (calendars.isEmpty()) Text("Keine Kalender gefunden.")
            for (calendar in calendars) {
                Row {
                    RadioButton(selected = selectedCalendar.value == calendar.id, onClick = { selectedCalendar.value = calendar.id })
                    Text(calendar.displayName + if (calendar.accountName.isEmpty()) "" else " (" + calendar.accountName + ")")
                }
            }
            if (selectedCalendar.value != null) Text("$eventCount Termine in den nächsten 120 Tagen")
            Text("Für die Gruppe:")
            for (entry in AppCache.getActiveEntries()) {
                Row {
                    RadioButton(selected = selectedAccount.value == entry.id, onClick = { selectedAccount.value = entry.id })
                    Text(entry.name)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}
