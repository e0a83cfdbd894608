/*
 * The apps of the dashboard grid and of a group (jobs: the apps tab). The key is what a group's
 * apps list and a ScreenRoute name; title and symbol are what the card shows, in the German of the
 * app's chips and help pages; color is the card's colour (ARGB in the high 32 bits, as Compose
 * packs an sRGB Color).
 */
package unnamed

enum class IconType(@JvmField val key: String, @JvmField val title: String, @JvmField val symbol: String, private val argb: Long) {
    PEOPLE("people", "Gruppen", "\uD83D\uDC65", 0xFF3F7FD9L),
    PHOTOS("photos", "Fotos", "\uD83D\uDCF8", 0xFFD9743FL),
    MONEY("money", "Ausgaben", "\uD83D\uDCB8", 0xFF3FA35BL),
    SHOPPING("shopping", "Einkauf", "\uD83D\uDED2", 0xFFC9A227L),
    CLIPS("clips", "Reels", "\uD83C\uDFAC", 0xFF8E4FD1L),
    GAME("game", "Habit-Game", "\uD83C\uDFAE", 0xFFD14F7EL),
    CHECKIN("checkin", "Check-in", "\uD83D\uDC9A", 0xFF2E9E9EL);

    /** The colour packed as a Compose Color (the Java screens pass it as a long). */
    fun color(): Long = argb shl 32

    companion object {
        /** The grid's order. */
        @JvmField
        val ICON_TYPES: List<IconType> = entries

        /** The type of an app key, null when the key names none. */
        @JvmStatic
        fun parseIconType(key: String?): IconType? = entries.firstOrNull { it.key == key }
    }
}
