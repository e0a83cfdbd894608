// Hands CollectionUtils.joinToString (the R8 form of joinToString$default: mask bit 1 prefix,
// 2 postfix, 3 limit, 4 truncated, 5 transform take their defaults) on to kotlin.collections.
package unnamed

object CollectionUtils {
    @JvmStatic fun joinToString(
        items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?,
        transform: Function1<Any?, CharSequence>?, mask: Int,
    ): String = items.joinToString(
        separator,
        if (mask and 2 != 0) "" else prefix!!,
        if (mask and 4 != 0) "" else postfix!!,
        transform = if (mask and 32 != 0) null else transform,
    )
}
