/*
 * Answers of the join and sign-up calls (FriendsApi.join / signUp) and what they hand back.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class JoinResponse(val userId: String? = null, val authToken: String? = null, val groupName: String? = null)

@Serializable
data class SignUpResponse(val userId: String? = null, val authToken: String? = null)

/** The server's error answer; a default one stands for a failure without a message. */
@Serializable
data class ErrorBody(val error: String = "Das hat nicht geklappt.")

sealed class JoinResult

data class JoinSuccess(val userId: String, val authToken: String, val groupName: String?) : JoinResult()

data class JoinFailure(val error: ErrorBody) : JoinResult()
