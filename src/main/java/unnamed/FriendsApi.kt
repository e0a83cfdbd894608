/*
 * Wraps a JSON web API that lives at one fixed base address: each call builds an OkHttp request,
 * runs it through execute on the IO dispatcher, and hands back the raw response body as text. get
 * and request refuse to run unless TokenStore holds a "token" entry, while join, signUp and
 * deleteDevice skip that check. join and signUp decode the returned text into a success or failure
 * result. All calls share one main client and the json settings, and a second client is built only
 * when a request first asks for it.
 */
package unnamed

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal object FriendsApi {

    /**
     * Tolerant decoding: unknown fields are skipped, missing or null nullable fields become null,
     * and values that do not fit a field with a default fall back to that default.
     */
    @OptIn(ExperimentalSerializationApi::class)
    @JvmField
    val json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
        coerceInputValues = true
    }

    /**
     * Shared by every call except secondary ones; the 20 second limit covers the whole call, and
     * each request passes through ApiInterceptor.
     */
    val client = OkHttpClient.Builder()
        .callTimeout(20, TimeUnit.SECONDS)
        .addInterceptor(ApiInterceptor())
        .build()

    private val jsonMediaType = "application/json".toMediaType()

    /**
     * Built on the first request made with useSecondaryClient set to true; the default lazy
     * delegate makes that creation happen only once across threads.
     */
    private val secondaryClient by lazy { createSecondaryClient() }

    /**
     * The friends API's base address: the setting "friends.api" (a system property, which the
     * start and the tests point at the server stand-in), else the written address.
     */
    val base: String get() = System.getProperty("friends.api") ?: "https://api.example/"

    // Uploads (photos, receipts) take longer than the main client's 20 seconds allow.
    private fun createSecondaryClient() = client.newBuilder()
        .callTimeout(120, TimeUnit.SECONDS)
        .build()

    /**
     * Only the presence of the token is checked here. The path is appended as given after the base
     * address and a slash, and error status codes come back as ordinary body text.
     */
    suspend fun get(path: String): String {
        if (Prefs.read("token") == null) {
            throw MissingTokenException()
        }
        val request = Request.Builder()
            .url("$base$path")
            .build()
        return execute(request)
    }

    // Runs the call off the main thread and returns the response body as text
    private suspend fun execute(request: Request, client: OkHttpClient = this.client): String {
        return withContext(Dispatchers.IO) {
            // use closes the response, and a missing body becomes an empty string. Network
            // failures and timeouts are thrown out of the call as exceptions.
            client.newCall(request).execute().use { response -> response.body?.string().orEmpty() }
        }
    }

    /**
     * With the defaults, this sends a PUT whose body is the empty object "{}" through the main
     * client.
     */
    suspend fun request(
        path: String,
        method: String = "PUT",
        body: JsonObject = JsonObject(emptyMap()),
        useSecondaryClient: Boolean = false,
    ): String {
        if (Prefs.read("token") == null) {
            throw MissingTokenException()
        }
        // DELETE goes out with no body; every other method sends the JSON object as its body.
        val requestBody = if (method == "DELETE") null else body.toString().toRequestBody(jsonMediaType)
        val request = Request.Builder()
            .url("$base$path")
            .method(method, requestBody)
            .build()
        val client = if (useSecondaryClient) secondaryClient else this.client
        return execute(request, client)
    }

    /** A POST of a JSON body through request. */
    suspend fun post(path: String, body: JsonObject = JsonObject(emptyMap())): String = request(path, "POST", body)

    // * API Methods

    // Join flow
    suspend fun join(code: String, name: String?, emoji: String?): JoinResult {
        // When name or emoji is null, that key is left out of the body rather than sent as null.
        val jm = buildJsonObject {
            put("code", code)
            put("token", Prefs.token())
            if (name != null) put("name", name)
            if (emoji != null) put("emoji", emoji)
        }

        val request = Request.Builder()
            .url("${base}api/join")
            .post(jm.toString().toRequestBody(jsonMediaType))
            .build()
        val result = execute(request)

        // A success needs both userId and authToken in the reply. If either one is missing, the
        // same text is decoded a second time as ErrorBody. Text that is not JSON makes
        // decodeFromString throw.
        val parsed = json.decodeFromString(JoinResponse.serializer(), result)
        val userId = parsed.userId
        val authToken = parsed.authToken
        if (userId != null && authToken != null) {
            return JoinSuccess(userId, authToken, parsed.groupName)
        }
        return JoinFailure(json.decodeFromString(ErrorBody.serializer(), result))
    }

    // Sign up flow
    suspend fun signUp(googleToken: String, name: String?, emoji: String?): JoinResult {
        val jm = buildJsonObject {
            put("googleToken", googleToken)
            put("token", Prefs.token())
            if (name != null) put("name", name)
            if (emoji != null) put("emoji", emoji)
        }

        val request = Request.Builder()
            .url("${base}api/signup")
            .post(jm.toString().toRequestBody(jsonMediaType))
            .build()
        val result = execute(request)

        val parsed = json.decodeFromString(SignUpResponse.serializer(), result)
        val userId = parsed.userId
        val authToken = parsed.authToken
        if (userId != null && authToken != null) {
            return JoinSuccess(
                userId,
                authToken,
                null
            )
        }
        // A failed sign-up decodes the server's reply text a second time as ErrorBody.
        return JoinFailure(json.decodeFromString(ErrorBody.serializer(), result))
    }

    // Device flow: delete
    suspend fun deleteDevice(deviceToken: String, authToken: String) {
        // The device token travels as a query parameter and the caller's auth token as a bearer
        // header. The response is read and then dropped.
        val url = "${base}api/devices".toHttpUrl()
            .newBuilder()
            .addQueryParameter("token", deviceToken)
            .build()

        val request = Request.Builder()
            .url(url)
            .header("Authorization", "Bearer $authToken")
            .delete()
            .build()

        execute(request)
    }

    /**
     * The photo service's base address (event photos' bytes): the setting "friends.photos", else the
     * friends API's setting, else the written address.
     */
    val photos: String get() = System.getProperty("friends.photos") ?: System.getProperty("friends.api") ?: "https://photos-backend.example/"
}
