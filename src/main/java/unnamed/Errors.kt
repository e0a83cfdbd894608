// Throw helpers that the first-commit files call in place of the Kotlin compiler's and R8's
// outlined `throw` statements (kotlin stdlib, kotlinx.serialization, OkHttp); each throws the
// library's own exception.
package unnamed

import java.net.ProtocolException
import kotlin.reflect.KClass
import kotlinx.serialization.SerializationException

object Errors {
    @JvmStatic fun illegalState(): Nothing = throw IllegalStateException()
    /**
     * A null message becomes the text "null" through Kotlin's toString on nullable values.
     */
    @JvmStatic fun illegalState(message: Any?): Nothing = throw IllegalStateException(message.toString())
    /**
     * The value's text comes first; for example, value 5 with message " is bad" throws "5 is bad".
     */
    @JvmStatic fun illegalState(value: Any?, message: String): Nothing =
        throw IllegalStateException(value.toString() + message)
    /**
     * Returns the exception without throwing it, so the caller writes the throw itself.
     */
    @JvmStatic fun illegalStateException(message: String): IllegalStateException = IllegalStateException(message)
    @JvmStatic fun illegalArgument(): Nothing = throw IllegalArgumentException()
    @JvmStatic fun illegalArgument(message: Any?): Nothing = throw IllegalArgumentException(message.toString())
    /**
     * The code in end is appended as a character; for example, "Bad: ", "x" and 41 give "Bad: x)".
     */
    @JvmStatic fun illegalArgument(message: String, value: Any?, end: Int): Nothing =
        throw IllegalArgumentException(message + value + end.toChar())
    @JvmStatic fun indexOutOfBounds(message: String?): Nothing = throw IndexOutOfBoundsException(message)
    /**
     * The size is appended after the message.
     */
    @JvmStatic fun indexOutOfBounds(size: Int, message: String): Nothing =
        throw IndexOutOfBoundsException(message + size)
    @JvmStatic fun nullPointer(message: String): Nothing = throw NullPointerException(message)
    @JvmStatic fun noSuchElement(): Nothing = throw NoSuchElementException()
    @JvmStatic fun noSuchElement(message: String): Nothing = throw NoSuchElementException(message)
    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
    /**
     * The index is put into the message text.
     */
    @JvmStatic fun unknownIndex(index: Int): Nothing = throw SerializationException("An unknown field for index $index")
    @JvmStatic fun serialization(type: KClass<*>, message: String): Nothing =
        throw SerializationException(message + type)
    /**
     * The four pieces are joined in order; for example, "expected ", 10, " bytes, got ", 7 gives
     * "expected 10 bytes, got 7".
     */
    @JvmStatic fun byteCountMismatch(prefix: String, expected: Long, middle: String, actual: Long): Nothing =
        throw ProtocolException(prefix + expected + middle + actual)

    /** Play services' Preconditions.checkNotEmpty: the value, or IllegalArgumentException when empty. */
    @JvmStatic fun requireNotEmpty(value: String?, message: String): String {
        // Null and "" both fail with the given message, and after require the compiler treats
        // value as non-null for the return.
        require(!value.isNullOrEmpty()) { message }
        return value
    }
}
