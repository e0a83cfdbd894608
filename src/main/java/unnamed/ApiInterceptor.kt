/*
 * Runs on every call of FriendsApi's clients. A call to the friends API that carries no
 * Authorization header of its own gets the stored sign-in token as a bearer token; when the
 * server answers such a call with 401, the sign-in is no longer valid and AuthException is thrown.
 * Calls to other hosts (the game backend shares the client) pass through unchanged.
 */
package unnamed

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
        return response
    }
}
