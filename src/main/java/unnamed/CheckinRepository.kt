/*
 * Keeps the current check-in Checkin in observable state holders, along with a connection flag and
 * an error message. Both network paths decode the server's JSON through storeCheckin and, when
 * given a Context, persist the result through Prefs.
 */
package unnamed

import android.content.Context
import java.util.concurrent.CancellationException
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.MainScope
import kotlinx.serialization.json.JsonObject

object CheckinRepository {
    val scope = MainScope()

    val checkinState = mutableStateOf(Checkin())
    val errorState = mutableStateOf<String?>(null)
    val connectedState = mutableStateOf(false)

    val value: Checkin get() = checkinState.value

    fun storeCheckin(response: String) {
        // A decode failure throws here, before connectedState and errorState change, so the
        // caller's catch sees it.
        checkinState.value = FriendsApi.json.decodeFromString<Checkin>(response)
        connectedState.value = true
        errorState.value = null
    }

    suspend fun checkin(context: Context?) {
        try {
            val response = FriendsApi.get("api/checkin")
            storeCheckin(response)
            if (context != null) {
                Prefs.saveSession(context, value)
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation from being recorded as a connection error.
            throw e
        } catch (e: Exception) {
            // The error is only shown while no check-in has succeeded yet
            if (!connectedState.value) {
                errorState.value = e.message ?: "Keine Verbindung."
            }
        }
    }

    suspend fun request(
        path: String,
        method: String = "PUT",
        body: JsonObject = JsonObject(emptyMap()),
        context: Context? = null,
    ): String? {
        return try {
            val response = FriendsApi.request(path, method, body)
            // An empty response keeps the previous session, which is still saved below. The method
            // returns null on success, otherwise the error text.
            if (response.isNotEmpty()) {
                storeCheckin(response)
            }
            if (context != null) Prefs.saveSession(context, value)
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.message ?: "Keine Verbindung."
        }
    }
}
