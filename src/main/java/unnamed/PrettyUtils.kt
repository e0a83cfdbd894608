/*
 * The text of a comment as it is sent: trimmed, or null when nothing is left, so an empty comment
 * is not sent (createSession) and the send button stays dimmed (EventUiKt.commentsSection).
 */
package unnamed

object PrettyUtils {
    @JvmStatic
    fun normalize(text: String): String? = text.trim().ifEmpty { null }
}
