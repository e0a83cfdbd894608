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

/** Runs a compiled composable lambda (Function2 of composer and flags) handed in from Java. */
@Suppress("UNCHECKED_CAST")
fun invokeContent(content: Any?, composer: Composer) {
    (content as? (Composer, Int) -> Unit)?.invoke(composer, 0)
}

/** Runs a compiled composable lambda with a scope receiver (Function3 of scope, composer and flags). */
@Suppress("UNCHECKED_CAST")
fun <S> invokeContent(content: Any?, scope: S, composer: Composer) {
    when (content) {
        is Function3<*, *, *, *> -> (content as (S, Composer, Int) -> Unit)(scope, composer, 0)
        is Function2<*, *, *> -> (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
