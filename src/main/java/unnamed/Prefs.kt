/*
 * The "account" preferences: the sign-in token ("token"), a saved join ("join"), the push token
 * ("push") and the Habit-Game session ("lion"). FriendsApp sets prefs at start; everything else
 * reads and writes through here.
 */
package unnamed

import android.content.SharedPreferences

object Prefs {
    // Set by FriendsApp at start (Java sees a public static field).
    lateinit var prefs: SharedPreferences

    /** The stored value, or null when it is missing or the preferences are not set up yet. */
    @JvmStatic
    fun read(key: String): String? = if (::prefs.isInitialized) prefs.getString(key, null) else null

    /** Stores the value, or removes the key for null. */
    @JvmStatic
    fun putString(key: String, value: String?) {
        if (!::prefs.isInitialized) return
        val editor = prefs.edit()
        if (value == null) editor.remove(key) else editor.putString(key, value)
        editor.apply()
    }

    /** This device's push token, sent along when joining or signing up. */
    @JvmStatic
    fun token(): String? = read("push")
}
