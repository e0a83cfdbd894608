/*
 * Text helpers of MainActivity: link parameters and shared text are taken trimmed, and not at all
 * when blank.
 */
@file:JvmName("Texts")

package unnamed

/** The text without surrounding blanks, or null when nothing else is left. */
fun cleanOrNull(text: String): String? = text.trim().ifEmpty { null }
