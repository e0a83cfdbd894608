/*
 * The looks the user can pick (settings): background (base), text (primary), muted text
 * (secondary) and accent (tertiary) as 0xAARRGGBB, and whether the look is dark. ThemeColors
 * reads the chosen one; FriendsApp restores it from the "look" prefs by name.
 */
package unnamed

enum class ThemePreset(
    @JvmField val base: Long,
    @JvmField val primary: Long,
    @JvmField val secondary: Long,
    @JvmField val tertiary: Long,
    @JvmField val dark: Boolean,
) {
    PAPIER(0xFFF7F3EAL, 0xFF2B2A27L, 0xFF6F6A60L, 0xFFC8602AL, false),
    NACHT(0xFF1C1D22L, 0xFFF2F1ECL, 0xFFA6A49DL, 0xFFF0A04BL, true);

    companion object {
        @JvmField
        val ENTRIES: List<ThemePreset> = entries
    }
}
