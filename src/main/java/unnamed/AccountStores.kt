/*
 * The per-account stores that AccountController empties on sign-out: the own profile (loaded
 * after sign-in) and the Habit-Game's habits, stats, friends, challenges, activity and game state,
 * and the cache of answered requests.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.mutableStateOf
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object ProfileRepository {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val profile = mutableStateOf<UserProfile?>(null)
    val avatar = mutableStateOf<Bitmap?>(null)
    var avatarFile: File? = null

    fun setProfile(value: UserProfile?) {
        profile.value = value
    }

    /**
     * Loads the home data of the account just signed in and takes its user as the profile; a
     * name given at sign-in is saved when the account has none yet.
     */
    suspend fun load(name: String?) {
        AppCache.awaitLoader()
        val user = AppCache.getCurrentUser() ?: return
        setProfile(user)
        if (name != null && user.name.isBlank()) {
            AppCache.runAction { FriendsApi.request("api/me", body = buildJsonObject { put("name", name); put("emoji", user.emoji); put("handle", user.handle) }) }
        }
    }
}

class Stats(val points: Int = 0, val streak: Int = 0)

class ChallengeState(val active: List<String> = emptyList())

object HabitRepository {
    val habits = mutableStateOf<List<Any>>(emptyList())
    val loaded = mutableStateOf(false)

    fun setHabits(value: List<Any>) {
        habits.value = value
    }
}

object StatsRepository {
    val stats = mutableStateOf(Stats())
    val loaded = mutableStateOf(false)
}

object FriendsRepository {
    val friends = mutableStateOf<List<Any>>(emptyList())
    val loaded = mutableStateOf(false)
}

object ChallengeRepository {
    val challenges = mutableStateOf(ChallengeState())
    val loaded = mutableStateOf(false)
}

object ActivityRepository {
    val entries = mutableStateOf<List<Any>>(emptyList())
}

object GameStateRepository {
    val players = mutableStateOf<Map<String, Any>>(emptyMap())
    val current = mutableStateOf<Any?>(null)
    val selected = mutableStateOf<Any?>(null)
    val activeGame = mutableStateOf<Any?>(null)
    var initialized = false

    fun setActiveGame(value: Any?) {
        activeGame.value = value
    }
}

object RequestCache {
    val entries = HashMap<String, Any>()
}
