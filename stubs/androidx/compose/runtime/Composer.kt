// Stand-in for androidx.compose.runtime.Composer (Jetpack Compose runtime): the interface that
// code compiled by the Compose compiler plugin (the app's Kotlin files) and the decompiled Java
// screens call, plus `currentComposer`, `Composer.cache` and the `Composer.Empty` marker.
// The implementation is ComposerImpl (ComposerImpl.kt); see Composition.kt for how a composition
// runs and how nodes reach an Applier.
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext

interface Composer {
    val applier: Applier<*>
    val inserting: Boolean
    /** Always false: the stand-in recomposes everything on every pass, so nothing is skipped. */
    val skipping: Boolean
    val defaultsInvalid: Boolean
    val compoundKeyHash: Int
    val compositeKeyHashCode: Long
    val recomposeScope: RecomposeScope?
    val currentCompositionLocalMap: CompositionLocalMap
    val applyCoroutineContext: CoroutineContext
    val composition: ControlledComposition

    fun startReplaceableGroup(key: Int)
    fun endReplaceableGroup()
    fun startReplaceGroup(key: Int)
    fun endReplaceGroup()
    fun startMovableGroup(key: Int, dataKey: Any?)
    fun endMovableGroup()
    fun startReusableGroup(key: Int, dataKey: Any?)
    fun endReusableGroup()
    fun startDefaults()
    fun endDefaults()
    fun startRestartGroup(key: Int): Composer
    fun endRestartGroup(): RecomposeScopeImpl?
    fun disableReusing()
    fun enableReusing()

    fun startNode()
    fun startReusableNode()
    fun <T> createNode(factory: () -> T)
    fun useNode()
    fun endNode()
    fun <V, T> apply(value: V, block: T.(V) -> Unit)

    fun joinKey(left: Any?, right: Any?): Any
    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)
    fun changed(value: Any?): Boolean
    fun changed(value: Boolean): Boolean = changed(value as Any?)
    fun changed(value: Char): Boolean = changed(value as Any?)
    fun changed(value: Byte): Boolean = changed(value as Any?)
    fun changed(value: Short): Boolean = changed(value as Any?)
    fun changed(value: Int): Boolean = changed(value as Any?)
    fun changed(value: Float): Boolean = changed(value as Any?)
    fun changed(value: Long): Boolean = changed(value as Any?)
    fun changed(value: Double): Boolean = changed(value as Any?)
    fun changedInstance(value: Any?): Boolean

    fun skipToGroupEnd()
    fun skipCurrentGroup()
    fun deactivateToEndGroup(changed: Boolean)
    fun shouldExecute(parametersChanged: Boolean, flags: Int): Boolean
    fun recordUsed(scope: RecomposeScope)
    fun recordSideEffect(effect: () -> Unit)

    fun <T> consume(key: CompositionLocal<T>): T
    fun startProviders(values: Array<out ProvidedValue<*>>)
    fun endProviders()
    fun startProvider(value: ProvidedValue<*>)
    fun endProvider()
    fun buildContext(): CompositionContext

    fun collectParameterInformation() {}
    fun sourceInformation(sourceInformation: String) {}
    fun sourceInformationMarkerStart(key: Int, sourceInformation: String) {}
    fun sourceInformationMarkerEnd() {}

    companion object {
        /** Marks a slot that holds no remembered value yet. */
        val Empty: Any = object {
            override fun toString() = "Empty"
        }

        @JvmStatic
        fun isTraceInProgress(): Boolean = false
    }
}

/** Replaced by the Compose compiler plugin with the composer parameter of the enclosing function. */
val currentComposer: Composer
    @ReadOnlyComposable
    @Composable
    get() = throw NotImplementedError("Implemented as an intrinsic by the Compose compiler")

/** Returns the remembered value, or stores and returns [block]'s result when there is none or [invalid]. */
@Suppress("UNCHECKED_CAST")
inline fun <T> Composer.cache(invalid: Boolean, block: @DisallowComposableCalls () -> T): T {
    val remembered = rememberedValue()
    if (invalid || remembered === Composer.Empty) {
        val value = block()
        updateRememberedValue(value)
        return value
    }
    return remembered as T
}

