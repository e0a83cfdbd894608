/*
 * Keeps one signed-in session for the friends backend, persists it and attaches its bearer token
 * to outgoing calls. Sign-in goes either through a game ticket (friendsLogin) or through an email
 * and password grant that is then linked with a ticket (signIn). Both end in setSession, which
 * stores the session, saves it as JSON and updates the observable isLoggedIn flag. A request
 * without an explicit token first passes through refreshSession, which renews the session under a
 * mutex when it is close to expiry.
 */
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Holds the Supabase-Auth session for the friends backend. The Supabase URL and key are pulled
 * from `/api/mobile/config`; the session is also kept locally.
 */
object SessionManager {
    /**
     * Expiry is held as epoch seconds in a Double, so it is compared with
     * System.currentTimeMillis() / 1000.0.
     */
    @JvmField
    var session: Session? = null
    /**
     * Compose state written only by setSession, so UI that reads it recomposes on login and
     * logout.
     */
    @JvmField
    val hasSession = mutableStateOf(false)

    @JvmStatic
    fun isLoggedIn(): Boolean = hasSession.value
    var revision by mutableStateOf(0)

    private val jsonMediaType = "application/json".toMediaType()

    /**
     * The game backend's base address: the setting "friends.game" (a system property, which the
     * start and the tests point at the server stand-in), else the written address.
     */
    val base: String get() = System.getProperty("friends.game") ?: "https://backend.example/"
    private val mutex = Mutex()
    /**
     * Auth endpoint URL and key, cached after the first successful config fetch; a failed fetch
     * leaves it null, so the next token request tries again.
     */
    private var supabaseConfig: Pair<String, String>? = null

    /**
     * Runs the blocking OkHttp call on the IO dispatcher and closes the response; a missing body
     * becomes an empty string, so callers always get text to parse.
     */
    private suspend fun execute(request: Request): Pair<Int, String> = withContext(Dispatchers.IO) {
        FriendsApi.client.newCall(request).execute().use { it.code to it.body?.string().orEmpty() }
    }

    /** Reads the "error" field of a JSON response body, or null if there is none. */
    private fun extractError(body: String): String? = runCatching {
        // Bodies that are not JSON objects also give null, because runCatching swallows the parse
        // error.
        FriendsApi.json.parseToJsonElement(body).jsonObject["error"]?.jsonPrimitive?.content
    }.getOrNull()

    suspend fun refreshSession(): String {
        // The mutex lets only one refresh run at a time; callers that were waiting then see the
        // renewed session and return its token early.
        mutex.withLock {
            // Without a stored session there is nothing to refresh, so every token-less request
            // fails with a plain ApiException.
            val current = session ?: throw ApiException()
            // Reuse the token while more than a minute of it remains.
            if (current.expiresAt - System.currentTimeMillis() / 1000.0 > 60) return current.accessToken
            // Example: with expiresAt 30 seconds ahead, the check above fails and a refresh_token
            // grant is sent.
            try {
                val body = buildJsonObject { put("refresh_token", JsonPrimitive(current.refreshToken)) }
                val fresh = requestToken("refresh_token", body)
                setSession(fresh)
                return fresh.accessToken
            } catch (e: AuthException) {
                // Only a rejected grant (400, 401 or 403, which requestToken turns into
                // AuthException) logs out; other errors keep the session for a later retry.
                setSession(null)
                throw e
            }
        }
    }

    /**
     * Meldet dieses Geraet mit einem Spiel-Ticket beim Freunde-Backend an. [create] = true fordert
     * ein neues Konto an. Vorhandene [habits] werden danach ins Konto uebernommen.
     *
     * Liefert false, wenn die Antwort keine Sitzung enthaelt.
     */
    suspend fun friendsLogin(create: Boolean, habits: ArrayList<*>?): Boolean {
        val payload = buildJsonObject {
            put("ticket", fetchTicket(null))
            put("create", create)
            put("today", DateUtils.today())
        }
        val (code, body) = execute(
            Request.Builder()
                .url("${base}api/mobile/friends/login")
                .post(payload.toString().toRequestBody(jsonMediaType))
                .build()
        )
        // Any status other than exactly 200 throws, carrying the server's error field when there
        // is one.
        if (code != 200) throw ApiException(extractError(body), code)

        // A body that does not decode as LoginResponse is handled like a missing session: it
        // returns false and leaves the stored session untouched.
        val session = runCatching { FriendsApi.json.decodeFromString<LoginResponse>(body).session }.getOrNull()
            ?: return false
        // Ein Fehler beim Uebernehmen der Habits laesst die Anmeldung bestehen.
        if (!habits.isNullOrEmpty()) {
            // Habits are synced with the new access token before the session is stored.
            runCatching { HabitSync.syncHabits(session.accessToken, ArrayList(habits.filterIsInstance<Habit>())) }
        }
        // expiresIn is relative; example: expiresIn 3600 at now = 1000 gives expiresAt 4600.
        setSession(Session(session.accessToken, session.refreshToken, System.currentTimeMillis() / 1000.0 + session.expiresIn))
        return true
    }

    /** Holt ein Ticket vom Spiel-Server, bei Angabe fuer ein bestimmtes [placement]. */
    suspend fun fetchTicket(placement: String?): String {
        val path = if (placement == null) "api/game/ticket" else "api/game/ticket/$placement"
        // A response without a ticket field fails at !! with a NullPointerException, not an
        // ApiException.
        return FriendsApi.json.parseToJsonElement(FriendsApi.get(path)).jsonObject["ticket"]!!.jsonPrimitive.content
    }

    suspend fun request(
        method: String,
        path: String,
        params: Map<String, String> = emptyMap(),
        body: JsonObject? = null,
        token: String? = null,
    ): String {
        var url = "$base$path".toHttpUrl().newBuilder()
        for ((k, v) in params) url = url.addQueryParameter(k, v)

        val bodyRequest = when {
            body != null -> body.toString().toRequestBody(jsonMediaType)
            // POST and PATCH get an empty JSON object, because OkHttp refuses these methods
            // without a body; other methods send none.
            method == "POST" || method == "PATCH" -> "{}".toRequestBody(jsonMediaType)
            else -> null
        }
        // With no explicit token, refreshSession supplies one, may renew the session first, and
        // throws if nobody is signed in.
        val request = Request.Builder()
            .url(url.build())
            .header("Authorization", "Bearer ${token ?: refreshSession()}")
            .method(method, bodyRequest)
            .build()
        val (code, text) = execute(request)
        if (code == 401) {
            // A 401 clears the session only when its token came from refreshSession; an explicit
            // token belongs to the caller, so the session is left alone.
            if (token == null) setSession(null)
            throw ApiException()
        }
        if (code !in 200..299) throw ApiException(extractError(text), code)
        return text
    }

    /** Meldet mit E-Mail und Passwort an, verknuepft das Konto ueber ein Spiel-Ticket und legt danach den Spieler an. */
    suspend fun signIn(email: String, password: String) {
        val form = buildJsonObject {
            put("email", email)
            put("password", password)
        }
        // Wrong credentials end here as an AuthException, before any ticket is fetched.
        val fresh: Session = requestToken("password", form)
        val (code, body) = execute(
            Request.Builder()
                .url("${base}api/mobile/friends/link")
                .header("Authorization", "Bearer ${fresh.accessToken}")
                .post(buildJsonObject { put("ticket", fetchTicket(null)) }.toString().toRequestBody(jsonMediaType))
                .build()
        )
        if (code !in 200..299)
            throw ApiException(extractError(body) ?: ("Das Konto liess sich nicht verbinden ($code)."))
        // Die Sitzung wird erst nach erfolgreicher Verknuepfung gespeichert.
        setSession(fresh)
        // Fehler beim Anlegen des Spielers werden ignoriert.
        runCatching { request("POST", "api/players/me/ensure") }
    }

    private suspend fun requestToken(grantType: String, form: JsonObject): Session {
        // The config route is called only while nothing is cached; it needs status 200 and both
        // fields present.
        val (supabaseUrl, anonKey) = supabaseConfig ?: run {
            val config = Request.Builder().url("${base}api/mobile/config").build()
            val (code, text) = execute(config)
            val body = runCatching { FriendsApi.json.parseToJsonElement(text).jsonObject }.getOrNull()
            val url = body?.get("supabaseUrl")?.jsonPrimitive?.content
            val key = body?.get("supabaseKey")?.jsonPrimitive?.content
            if (code != 200 || url == null || key == null) {
                throw ApiException("Das Spiel ist gerade nicht erreichbar.")
            }
            url to key
        }.also { supabaseConfig = it }

        val request = Request.Builder()
            .url("$supabaseUrl/auth/v1/token?grant_type=$grantType")
            .header("apikey", anonKey)
            .method("POST", form.toString().toRequestBody(jsonMediaType))
            .build()
        val (code, text) = execute(request)
        if (code != 200) {
            // Only 400, 401 and 403 count as credential rejections and become AuthException; every
            // other status is an ApiException with that code.
            if (code !in listOf(400, 401, 403)) throw ApiException(statusCode = code)
            val body = runCatching { FriendsApi.json.parseToJsonElement(text).jsonObject }.getOrNull()
            // Known error codes get fixed messages; otherwise the server's msg is used, then a
            // fallback that includes the status.
            val message = when (body?.get("error_code")?.jsonPrimitive?.content) {
                "invalid_credentials" -> "E-Mail oder Passwort stimmt nicht."
                "email_not_confirmed" -> "Bitte zuerst die E-Mail bestätigen."
                else -> body?.get("msg")?.jsonPrimitive?.content ?: ("Anmeldung fehlgeschlagen ($code).")
            }
            throw AuthException(message)
        }
        // expiresIn is turned into absolute epoch seconds, in the same way as in friendsLogin.
        val auth = FriendsApi.json.decodeFromString<TokenResponse>(text)
        return Session(
            accessToken = auth.accessToken,
            refreshToken = auth.refreshToken,
            expiresAt = System.currentTimeMillis() / 1000.0 + auth.expiresIn,
        )
    }

    fun setSession(value: Session?) {
        session = value
        // The session is persisted as JSON, or as null on logout, before isLoggedIn changes.
        Prefs.putString("lion", value?.let { FriendsApi.json.encodeToString(it) })
        hasSession.value = value != null
    }
}
