// Stand-in for androidx.compose.runtime's RecomposeScope, ScopeUpdateScope, RecomposeScopeImpl and
// updateChangedFlags (Jetpack Compose runtime). The stand-in recomposes whole compositions, so a
// scope's restart block is kept (the decompiled screens and the plugin set it) but a pass always
// starts from the root; invalidate() schedules that pass.
@file:JvmName("RecomposeScopeImplKt")

package androidx.compose.runtime

interface RecomposeScope {
    fun invalidate()
}

interface ScopeUpdateScope {
    fun updateScope(block: (Composer, Int) -> Unit)
}

/** What a RecomposeScopeImpl asks to recompose (its composition). */
interface RecomposeScopeOwner {
    fun invalidate(scope: RecomposeScopeImpl, instance: Any?)
}

class RecomposeScopeImpl internal constructor(@JvmField var owner: RecomposeScopeOwner?) : RecomposeScope, ScopeUpdateScope {
    /** The block that re-runs this scope's function with the composer and its changed flags. */
    @JvmField
    var block: ((Composer, Int) -> Unit)? = null

    override fun updateScope(block: (Composer, Int) -> Unit) {
        this.block = block
    }

    override fun invalidate() {
        owner?.invalidate(this, null)
    }

    internal fun release() {
        owner = null
    }
}

/**
 * Flags handed to a restarted or re-invoked function: only the force bit is kept, so the function
 * compares each parameter again (the stand-in's restart blocks always run with fresh slots).
 */
fun updateChangedFlags(flags: Int): Int = flags and 1
