/*
 * The invite-code screen's sign-in (InviteScreens.InviteCodeScreen): the invite a code names
 * (InviteState, Person) and the merged lambdas the screen builds. Every submit goes through
 * InviteScreens.redeemInviteCode: RedeemFetch first looks the code up (GET api/invites/{code}),
 * which moves the screen to the name stage, then joins with the names (POST api/join); with a
 * Google id token kept in pendingToken, InviteFetch signs up with the names (POST api/signup).
 * AccountController.signIn then stores the token. RecomposeAction and BoundAction also carry the
 * settings screen's kinds.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import net.landanix.friends.MainActivity
import okhttp3.Request
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** A name as the screen shows it: first and last part, either may be missing. */
class Person(@JvmField val firstName: String?, @JvmField val lastName: String?)

/** The invite behind a code: who invites, and into which group. */
class InviteState(@JvmField val code: String, @JvmField val inviter: Person?, @JvmField val group: Person?)

private const val NO_CONNECTION = "Keine Verbindung."

private fun MutableState<*>.text(): String? = (value as String?)?.trim()?.ifEmpty { null }

/** The name the user joins under: the parts given, joined by a space. */
private fun nameOf(firstName: MutableState<*>, lastName: MutableState<*>): String =
    listOfNotNull(firstName.text(), lastName.text()).joinToString(" ")

internal suspend fun <T> Task<T>.awaitResult(): T = suspendCancellableCoroutine { cont ->
    addOnCompleteListener { task -> if (task.isSuccessful) cont.resume(task.result) else cont.resumeWithException(task.exception ?: Exception()) }
}

/**
 * The screen's launched effect, keyed on AccountController.pendingInvite: a code kept from a join
 * link (or a scanned one) fills the field and is looked up at once.
 */
class InviteCodeCallback(
    private val code: MutableState<Any?>, private val inviteState: MutableState<Any?>, private val scope: CoroutineScope,
    private val pendingToken: MutableState<Any?>, private val busy: MutableState<Any?>, private val error: MutableState<Any?>,
    private val context: Context, private val firstName: MutableState<Any?>, private val lastName: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        val pending = AccountController.pendingInvite.value ?: return
        code.value = pending
        InviteScreens.redeemInviteCode(scope, pendingToken, busy, error, context, firstName, lastName, inviteState, code)
    }
}

/** The keyboard's action on the code field (kind 0) and on the last-name field (kind 1): submit. */
class RedeemCallback(
    private val scope: CoroutineScope, private val pendingToken: MutableState<Any?>, private val busy: MutableState<Any?>,
    private val error: MutableState<Any?>, private val context: Context, private val firstName: MutableState<Any?>,
    private val lastName: MutableState<Any?>, private val inviteState: MutableState<Any?>, private val code: MutableState<Any?>,
    private val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(action: Any?) = InviteScreens.redeemInviteCode(scope, pendingToken, busy, error, context, firstName, lastName, inviteState, code)
}

/** The submit button. */
class SubmitCallback(
    private val scope: CoroutineScope, private val pendingToken: MutableState<Any?>, private val busy: MutableState<Any?>,
    private val error: MutableState<Any?>, private val context: Context, private val firstName: MutableState<Any?>,
    private val lastName: MutableState<Any?>, private val inviteState: MutableState<Any?>, private val code: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() = InviteScreens.redeemInviteCode(scope, pendingToken, busy, error, context, firstName, lastName, inviteState, code)
}

/** Looks the typed code up, which moves the screen to the name stage; there, joins under the names. */
class RedeemFetch(
    private val code: MutableState<Any?>, private val inviteState: MutableState<Any?>, private val firstName: MutableState<Any?>,
    private val lastName: MutableState<Any?>, private val error: MutableState<Any?>, private val busy: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val known = inviteState.value as InviteState?
            if (known != null) {
                val name = nameOf(firstName, lastName)
                when (val result = FriendsApi.join(known.code, name, null)) {
                    // The redeemed code is done with: a later sign-out starts without it.
                    is JoinSuccess -> { AccountController.pendingInvite.value = null; AccountController.signIn(result.authToken, name) }
                    is JoinFailure -> error.value = result.error.error
                }
                return
            }
            val typed = code.text()?.uppercase() ?: return
            // The lookup needs no sign-in: it goes out without a token.
            val answer = withContext(Dispatchers.IO) {
                val request = Request.Builder().url(FriendsApi.base + "api/invites/" + Uri.encode(typed)).build()
                FriendsApi.client.newCall(request).execute().use { it.body?.string().orEmpty() }
            }
            val invite = FriendsApi.json.parseToJsonElement(answer).jsonObject
            fun field(key: String) = invite[key]?.jsonPrimitive?.contentOrNull
            val refused = field("error")
            if (refused != null) {
                error.value = refused
                return
            }
            // A personal invite may already carry the invitee's name.
            field("firstName")?.let { firstName.value = it }
            field("lastName")?.let { lastName.value = it }
            inviteState.value = InviteState(typed, field("inviterName")?.let { Person(it, null) }, field("groupName")?.let { Person(it, null) })
        } catch (e: Exception) {
            error.value = NO_CONNECTION
        } finally {
            busy.value = false
        }
    }
}

/** Signs up with the pending Google token under the typed name. */
class InviteFetch(
    private val context: Context, private val pendingToken: MutableState<Any?>, private val firstName: MutableState<Any?>,
    private val lastName: MutableState<Any?>, private val inviteState: MutableState<Any?>, private val error: MutableState<Any?>,
    private val busy: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val googleToken = pendingToken.value as String? ?: return
            val name = nameOf(firstName, lastName)
            when (val result = FriendsApi.signUp(googleToken, name, null)) {
                is JoinSuccess -> AccountController.signIn(result.authToken, name)
                is JoinFailure -> error.value = result.error.error
            }
        } catch (e: Exception) {
            error.value = NO_CONNECTION
        } finally {
            busy.value = false
        }
    }
}

/**
 * "Mit Google anmelden": signs up with the Google account's id token. A new account without a
 * name keeps the token in pendingToken and asks for the name.
 */
class AlternativeSignInAction(
    private val scope: CoroutineScope, private val busy: MutableState<Any?>, private val error: MutableState<Any?>,
    private val context: Context, private val pendingToken: MutableState<Any?>, private val firstName: MutableState<Any?>,
    private val lastName: MutableState<Any?>, private val inviteState: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        if (busy.value == true) return
        busy.value = true
        error.value = null
        scope.launch {
            try {
                val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken("friends").build()
                val account = GoogleSignIn.getClient(context, options).silentSignIn().awaitResult()
                val googleToken = account.idToken ?: throw Exception()
                when (val result = FriendsApi.signUp(googleToken, null, null)) {
                    is JoinSuccess -> AccountController.signIn(result.authToken, null)
                    is JoinFailure -> {
                        pendingToken.value = googleToken
                        inviteState.value = InviteState("", null, null)
                    }
                }
            } catch (e: Exception) {
                error.value = "Die Anmeldung mit Google hat nicht geklappt."
            } finally {
                busy.value = false
            }
        }
    }
}

/** Kind 3: "Zurück / Anderer Code" leaves the name stage and drops a pending Google token. */
class ResetAction(private val inviteState: MutableState<Any?>, private val pendingToken: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        inviteState.value = null
        pendingToken.value = null
    }
}

/**
 * Click actions built as BoundAction(capture, state, kind). Kind 9 (invite-code screen, capturing
 * the context): scans the invite's QR code; the code travels as a join link, which MainActivity
 * keeps in AccountController.pendingInvite, and the screen's effect then looks it up. Kind 8
 * (settings, "Abmelden"): asks in the sign-out dialog first.
 */
class BoundAction(private val capture: Any?, private val state: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (kind.toInt() == 8) {
            state.value = true
            return
        }
        GmsBarcodeScanning.getClient(capture as Context).startScan()
            .addOnSuccessListener { barcode ->
                val raw = barcode.rawValue?.trim().orEmpty()
                val link = if (raw.startsWith("friends://")) raw else "friends://join?code=" + Uri.encode(raw)
                MainActivity.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            }
    }
}

/**
 * Restart blocks of InviteScreens, built as RecomposeAction(changed, kind): kind 9 re-enters
 * InviteCodeScreen, kind 8 SettingsScreen, with the flags they were first called with.
 */
class RecomposeAction(private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        if (kind.toInt() == 8) {
            InviteScreens.SettingsScreen(updateChangedFlags(changed or 1), composer)
        } else {
            InviteScreens.InviteCodeScreen(updateChangedFlags(changed or 1), composer)
        }
    }
}
