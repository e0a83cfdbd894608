// Data-class hashCode steps that R8 outlined from the first-commit models: add the field's
// hash and multiply by the factor, as Kotlin's generated hashCode does.
package unnamed

object HashUtils {
    @JvmStatic fun combine(hash: Int, factor: Int, value: Any): Int = (hash + value.hashCode()) * factor
    @JvmStatic fun combineBoolean(hash: Int, factor: Int, value: Boolean): Int = (hash + value.hashCode()) * factor
}
