/*
 * Actions of the event detail (EventUiKt) that capture nothing: kind 20 the top bar's "‹ Zurück"
 * goes back, kind 21 a plain tap on a comment does nothing (its menu opens on a long press).
 */
package unnamed

class NoopAction(private val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (kind.toInt() == 20) ClipStore.navigateBack()
    }
}
