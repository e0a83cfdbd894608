// Stand-in for androidx.compose.runtime.internal's composable lambdas (ComposableLambdaKt:
// ComposableLambda, ComposableLambdaImpl, composableLambda, composableLambdaInstance,
// rememberComposableLambda). The Compose compiler plugin wraps composable lambdas in them and the
// decompiled Java screens build them directly. Invoking one runs its block in a restart group
// keyed by the lambda's key.
@file:JvmName("ComposableLambdaKt")

package androidx.compose.runtime.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.cache
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.updateChangedFlags

interface ComposableLambda :
    Function2<Composer, Int, Any?>,
    Function3<Any?, Composer, Int, Any?>,
    Function4<Any?, Any?, Composer, Int, Any?>,
    Function5<Any?, Any?, Any?, Composer, Int, Any?>,
    Function6<Any?, Any?, Any?, Any?, Composer, Int, Any?>,
    Function7<Any?, Any?, Any?, Any?, Any?, Composer, Int, Any?>,
    Function8<Any?, Any?, Any?, Any?, Any?, Any?, Composer, Int, Any?>

class ComposableLambdaImpl(val key: Int, @JvmField val tracked: Boolean, block: Any?) : ComposableLambda {
    @JvmField
    var block: Any? = block

    /** The restart scope last running this lambda, and others (none in the stand-in, which recomposes whole compositions). */
    @JvmField
    var scope: RecomposeScopeImpl? = null

    @JvmField
    var scopes: ArrayList<Any?>? = null

    /**
     * This only swaps the block, unlike the Compose runtime, which also invalidates the reading
     * scopes of a tracked lambda whose block changes. Here a new block shows only when the whole
     * composition recomposes.
     */
    fun update(block: Any) {
        this.block = block
    }

    /**
     * Unlike the Compose runtime, each invoke form neither records the reading scope (tracked is
     * ignored) nor adds this lambda's own changed bits, so the block gets changed as passed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(c: Composer, changed: Int): Any? {
        c.startRestartGroup(key)
        val result = (block as (Composer, Int) -> Any?)(c, changed)
        c.endRestartGroup()?.updateScope { nc, _ -> this(nc, updateChangedFlags(changed) or 1) }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, c: Composer, changed: Int): Any? {
        c.startRestartGroup(key)
        val result = (block as (Any?, Composer, Int) -> Any?)(p1, c, changed)
        c.endRestartGroup()?.updateScope { nc, _ -> this(p1, nc, updateChangedFlags(changed) or 1) }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, c: Composer, changed: Int): Any? {
        c.startRestartGroup(key)
        val result = (block as (Any?, Any?, Composer, Int) -> Any?)(p1, p2, c, changed)
        c.endRestartGroup()?.updateScope { nc, _ -> this(p1, p2, nc, updateChangedFlags(changed) or 1) }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Composer, changed: Int): Any? {
        c.startRestartGroup(key)
        val result = (block as (Any?, Any?, Any?, Composer, Int) -> Any?)(p1, p2, p3, c, changed)
        c.endRestartGroup()?.updateScope { nc, _ -> this(p1, p2, p3, nc, updateChangedFlags(changed) or 1) }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, c: Composer, changed: Int): Any? {
        c.startRestartGroup(key)
        val result = (block as (Any?, Any?, Any?, Any?, Composer, Int) -> Any?)(p1, p2, p3, p4, c, changed)
        c.endRestartGroup()?.updateScope { nc, _ -> this(p1, p2, p3, p4, nc, updateChangedFlags(changed) or 1) }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, c: Composer, changed: Int): Any? {
        c.startRestartGroup(key)
        val result = (block as (Any?, Any?, Any?, Any?, Any?, Composer, Int) -> Any?)(p1, p2, p3, p4, p5, c, changed)
        c.endRestartGroup()?.updateScope { nc, _ -> this(p1, p2, p3, p4, p5, nc, updateChangedFlags(changed) or 1) }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, c: Composer, changed: Int): Any? {
        c.startRestartGroup(key)
        val result = (block as (Any?, Any?, Any?, Any?, Any?, Any?, Composer, Int) -> Any?)(p1, p2, p3, p4, p5, p6, c, changed)
        c.endRestartGroup()?.updateScope { nc, _ -> this(p1, p2, p3, p4, p5, p6, nc, updateChangedFlags(changed) or 1) }
        return result
    }
}

@ComposeCompilerApi
fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda =
    ComposableLambdaImpl(key, tracked, block)

@ComposeCompilerApi
fun composableLambda(composer: Composer, key: Int, tracked: Boolean, block: Any): ComposableLambda {
    val lambda = composer.cache(false) { ComposableLambdaImpl(key, tracked, block) }
    lambda.update(block)
    return lambda
}

@ComposeCompilerApi
@Composable
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any): ComposableLambda =
    composableLambda(currentComposer, key, tracked, block)
