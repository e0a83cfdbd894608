/*
 * The Habit-Game backend's sign-in: the session kept in the "account" prefs under "lion"
 * (expiresAt in epoch seconds), and the answers of the login and token routes (expiresIn in
 * seconds from now). The token route's snake_case names are accepted too.
 */
@file:OptIn(ExperimentalSerializationApi::class)

package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class Session(val accessToken: String, val refreshToken: String, val expiresAt: Double)

@Serializable
data class TokenResponse(
    @JsonNames("access_token") val accessToken: String,
    @JsonNames("refresh_token") val refreshToken: String,
    @JsonNames("expires_in") val expiresIn: Long = 3600,
)

@Serializable
data class LoginResponse(val session: TokenResponse? = null)
