// String helpers that the first-commit files call in place of R8-outlined string concatenations
// and of kotlin.text extension calls that Kotlin callers name through a class.
package unnamed

object Strings {
    @JvmStatic fun concat(vararg parts: Any?): String = parts.joinToString("")
    @JvmStatic fun surround(value: Any?, prefix: String, suffix: String): String = prefix + value + suffix
    @JvmStatic fun surround2(first: Any?, second: Any?, prefix: String, middle: String): String =
        prefix + first + middle + second
    @JvmStatic fun surround2(first: Any?, second: Any?, prefix: String, middle: String, suffix: String): String =
        prefix + first + middle + second + suffix
    @JvmStatic fun nonBlankOrNull(text: String?): String? = text?.trim()?.takeIf { it.isNotEmpty() }
    @JvmStatic fun trim(text: CharSequence): CharSequence = text.trim()
    /** A StringBuilder started with the given parts (an outlined toString's first appends). */
    @JvmStatic fun builder(vararg parts: Any?): StringBuilder = StringBuilder().apply { parts.forEach { append(it) } }
}
