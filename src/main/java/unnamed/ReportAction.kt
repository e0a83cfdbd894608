/* "⚑ Termin melden" on someone else's event (EventUiKt, kind 1) opens the report dialog for the event's creator. */
package unnamed

class ReportAction(private val meetup: Meetup, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        ReportManager.showDialog(meetup.createdBy, true)
    }
}
