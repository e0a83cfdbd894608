/*
 * Finishes a text edit for one of two owner types, chosen by kind. It commits or flushes, passes
 * the resulting text and selection to an optional listener, then marks the owner as done.
 */
package unnamed

/**
 * Commits pending text and reports it to the registered listener.
 * [owner] is a [TextFieldController] for kind 0 and a [TextEditSession] otherwise.
 */
class TextCommitTask(
    private val owner: Any,
    private val kind: Byte,
) : suspend () -> Unit {

    override suspend fun invoke() {
        when (kind.toInt()) {
            0 -> {
                val controller = owner as TextFieldController
                controller.state.commit()
                val listener = controller.listener
                if (listener != null) {
                    // Text and selection are read after commit, so the listener sees the committed
                    // buffer.
                    val text = controller.state.buffer.current().text
                    val selection = controller.state.buffer.current().selection
                    listener.onTextChanged(text, selection)
                }
                // The committed flag is set even when no listener is registered.
                controller.state.committed.value = true
            }
            else -> {
                val session = owner as TextEditSession
                session.flush()
                // With no pending change the listener is not called, but the session is still
                // marked finished.
                val pending = session.pendingChange()
                if (pending != null) {
                    val (text, selection) = pending
                    val listener = session.listener
                    if (listener != null) {
                        listener.onTextChanged(text, selection)
                    }
                }
                session.finished = true
            }
        }
    }
}
