// Stand-in for androidx.compose.ui.layout.Layout (Jetpack Compose UI): emits one LayoutNode with
// its modifier and measure policy and composes its children into it. `emitNode` is the same for
// the Java-facing stand-ins, which get the composer as an argument.
@file:JvmName("LayoutKt")
package androidx.compose.ui.layout

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ReusableComposeNode
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

@Composable
fun Layout(modifier: Modifier = Modifier, measurePolicy: MeasurePolicy, content: @Composable () -> Unit = {}) {
    ReusableComposeNode<ComposeUiNode, Applier<Any>>(
        factory = ComposeUiNode.Constructor,
        update = {
            set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            set(modifier, ComposeUiNode.SetModifier)
        },
        content = content,
    )
}

/** Emits a node under [key] with [modifier] and [policy]; [content] composes its children. */
fun emitNode(composer: Composer, key: Int, modifier: Modifier, policy: MeasurePolicy, content: ((Composer) -> Unit)? = null) {
    composer.startReplaceGroup(key)
    composer.startReusableNode()
    if (composer.inserting) composer.createNode(ComposeUiNode.Constructor) else composer.useNode()
    Updater.set(ComposeUiNode.SetMeasurePolicy, composer, policy)
    Updater.set(ComposeUiNode.SetModifier, composer, modifier)
    content?.invoke(composer)
    composer.endNode()
    composer.endReplaceGroup()
}

/**
 * Runs a compiled composable lambda handed in as a value: [args] are its parameters before the
 * composer and flags (none, a scope, or a scope and an index). Composable lambda objects
 * implement every arity, so they are called through their own interface.
 */
@Suppress("UNCHECKED_CAST")
fun invokeComposable(content: Any?, composer: Composer, vararg args: Any?) {
    if (content is ComposableLambda) {
        when (args.size) {
            0 -> content.invoke(composer, 0)
            1 -> content.invoke(args[0], composer, 0)
            else -> content.invoke(args[0], args[1], composer, 0)
        }
    } else if (content != null) {
        when (args.size) {
            0 -> (content as (Composer, Int) -> Any?)(composer, 0)
            1 -> (content as (Any?, Composer, Int) -> Any?)(args[0], composer, 0)
            else -> (content as (Any?, Any?, Composer, Int) -> Any?)(args[0], args[1], composer, 0)
        }
    }
}
