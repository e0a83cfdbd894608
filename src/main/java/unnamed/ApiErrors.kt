/*
 * The errors of the API clients: AuthException when the server no longer accepts the stored
 * sign-in (or the game backend refuses a login), MissingTokenException when an authorised call is
 * made without one, ApiException for any other failed game-backend call.
 */
package unnamed

open class AuthException(message: String = "Du bist nicht angemeldet.") : Exception(message)

class MissingTokenException : AuthException("Du bist nicht angemeldet.")

class ApiException(message: String? = null, val statusCode: Int? = null) :
    Exception(message ?: statusCode?.let { "Das hat nicht geklappt ($it)." } ?: "Keine Verbindung.")
