// Stand-in for androidx.compose.runtime's Composables.kt (ComposablesKt): key hash and
// composition-context accessors.
package androidx.compose.runtime

/** The hash of the group keys from the root to the current group. */
val currentCompositeKeyHash: Int
    @Composable
    get() = currentComposer.compoundKeyHash

val currentCompositeKeyHashCode: Long
    @Composable
    get() = currentComposer.compositeKeyHashCode

@Composable
fun rememberCompositionContext(): CompositionContext = currentComposer.buildContext()

/** Runs [content] in a group keyed by [keys], so content with other keys gets fresh state. */
@Composable
inline fun <T> key(vararg keys: Any?, block: @Composable () -> T): T = block()
