/*
 * Runs on every call of FriendsApi's clients. A call to the friends API that carries no
 * Authorization header of its own gets the stored sign-in token as a bearer token; when the
 * server answers such a call with 401, the sign-in is no longer valid and AuthException is thrown;
 * any other error status is thrown as ApiException with the server's error text.
 * Calls to other hosts (the game backend shares the client) pass through unchanged.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Interceptor
import okhttp3.Response

class ApiInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = Prefs.read("token")
        if (!request.url.toString().startsWith(FriendsApi.base) || token == null || request.header("Authorization") != null) {
            return chain.proceed(request)
        }
        val response = chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
        if (response.code == 401) {
            response.close()
            throw AuthException()
        }
        // Any other refusal ({"error": text}) is thrown with the server's text, which the screens show.
        if (!response.isSuccessful) {
            val text = response.use { it.body?.string().orEmpty() }
            val error = runCatching { Json.parseToJsonElement(text).jsonObject["error"]?.jsonPrimitive?.content }.getOrNull()
            throw ApiException(error, response.code)
        }
        return response
    }
}
