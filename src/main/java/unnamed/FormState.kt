/*
 * The habit form of the Habit-Game: a habit being chosen or edited before it is saved (the habit
 * editor dialog, the custom habit, the start screen's choices). Build habits ("Machen") count days
 * per week; abstinence habits ("Lassen") count relapses.
 */
package unnamed

data class FormState(
    @JvmField val key: String = "",
    @JvmField val name: String = "",
    @JvmField val emoji: String = "",
    @JvmField val color: String? = null,
    @JvmField val kind: String = "build",
    @JvmField val perWeek: Int = 7,
    @JvmField val weight: Int = 2,
    @JvmField val isPrivate: Boolean = false,
    @JvmField val unit: String? = null,
    @JvmField val numeric: Boolean = false,
    @JvmField val endDate: String? = null,
    /** The kind is fixed (a habit already in the game keeps it). */
    @JvmField val kindLocked: Boolean = false,
) {
    fun isPositive(): Boolean = kind != "abstinence"
}
