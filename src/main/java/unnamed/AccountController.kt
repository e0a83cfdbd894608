/*
 * Holds the login state as Compose state and drives sign-in, sign-out and account deletion.
 * Sign-in stores the token, clears any saved join or invite code, sets the login flag, then starts
 * push registration and a profile load. Sign-out unregisters push in the background, wipes the
 * token and resets every repository, the game session, the game's packs and the request cache.
 * Account deletion removes the game player before the account and only then signs out.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.launch

object AccountController {

    @JvmField
    val loggedIn = mutableStateOf(false)

    @JvmField
    val pendingJoin = mutableStateOf<String?>(null)

    @JvmField
    val pendingInvite = mutableStateOf<String?>(null)

    @JvmStatic
    fun isLoggedIn(): Boolean = loggedIn.value

    @JvmStatic
    fun signIn(token: String, name: String?) {
        Prefs.putString("token", token)
        // A successful sign-in drops any join saved before it, both in preferences and in the
        // in-memory state, and an invite code kept from a link or scan.
        Prefs.putString("join", null)
        pendingJoin.value = null
        pendingInvite.value = null
        loggedIn.value = true
        PushNotificationHelper.refreshToken()
        ProfileRepository.scope.launch {
            ProfileRepository.load(name)
        }
    }

    /** Drops the stored session and resets every cached repository to its empty state. */
    @JvmStatic
    fun signOut() {
        // Unregistering push needs the old token, so it is read before the token is cleared below.
        // Without a token or a saved push id, nothing is sent.
        val token = Prefs.read("token")
        if (token != null) {
            val savedPush = Prefs.prefs.getString("push", null)
            if (savedPush != null) {
                // The push id is removed before the background unregister call, so a repeated
                // sign-out does not send it again.
                val editor = Prefs.prefs.edit()
                editor.remove("push")
                editor.apply()

                PushNotificationHelper.scope.launch {
                    FriendsApi.deleteDevice(savedPush, token)
                }
            }
        }
        Prefs.putString("token", null)

        ProfileRepository.setProfile(null)
        ProfileRepository.avatar.value = null
        ProfileRepository.avatarFile?.delete()

        HabitRepository.setHabits(emptyList())
        HabitRepository.loaded.value = false

        StatsRepository.stats.value = Stats()
        StatsRepository.loaded.value = false

        FriendsRepository.friends.value = emptyList()
        FriendsRepository.loaded.value = false

        ChallengeRepository.challenges.value = ChallengeState()
        ChallengeRepository.loaded.value = false

        ActivityRepository.entries.value = emptyList()

        SessionManager.setSession(null)

        GameStateRepository.players.value = emptyMap()
        GameStateRepository.current.value = null
        GameStateRepository.selected.value = null
        GameStateRepository.setActiveGame(null)
        GameStateRepository.initialized = false

        PackStore.packsCache.value = emptyMap()
        PackStore.todayState.value = null
        PackStore.statusState.value = null
        PackStore.updateCount = 0

        RequestCache.entries.clear()
        // The next sign-in starts as a fresh process does: on the plan tab, nothing stacked.
        ClipStore.backStack.clear()
        ClipStore.currentTab.value = "plan"
        // The login flag is cleared last, after every cache has been emptied.
        loggedIn.value = false
    }

    /**
     * Deletes the Habit-Game player first and then the account itself.
     * Returns an error message, or null once everything was deleted and the session cleared.
     */
    suspend fun deleteAccount(): String? {
        try {
            // If connecting returns without a connection, the player delete is skipped and the
            // account delete still runs. Any exception returns here, before anything is deleted.
            if (!SessionManager.isLoggedIn()) {
                SessionManager.friendsLogin(false, null)
            }

            if (SessionManager.isLoggedIn()) {
                SessionManager.request("DELETE", "api/players/me")
            }
        } catch (e: Exception) {
            val error = e.message ?: "keine Verbindung"
            return "Dein Habit-Game konnte nicht gelöscht werden ($error). Es ist noch nichts gelöscht — bitte versuch es noch einmal."
        }

        try {
            FriendsApi.request("api/me", "DELETE")
        } catch (e: AuthException) {
            // The account is treated as gone; the local session is still cleared below.
        } catch (e: Exception) {
            val error = e.message ?: "keine Verbindung"
            return "Das Konto konnte nicht gelöscht werden ($error). Bitte versuch es noch einmal."
        }

        // Removing the push id here means signOut finds no saved push id and sends no unregister
        // call.
        val editor = Prefs.prefs.edit()
        editor.remove("push")
        editor.apply()

        signOut()
        return null
    }
}
