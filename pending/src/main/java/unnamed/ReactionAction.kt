/* A member row of the event detail's responses (EventUiKt.responsesSection, kind 2) opens that member's profile. */
package unnamed

class ReactionAction(private val memberId: String, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        ClipStore.openProfile(memberId)
    }
}
