/*
 * The dialogs' text buttons (DialogContent kinds 0 and 5): kind 2 "Später" puts the rating prompt
 * off, kind 3 closes the shared-text dialog.
 */
package unnamed

class CardClickAction(private val kind: Byte) : () -> Unit {
    override fun invoke() {
        PlaceholderCallback(if (kind.toInt() == 3) 26 else 28).invoke()
    }
}
