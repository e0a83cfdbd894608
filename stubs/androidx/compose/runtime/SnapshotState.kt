// Stand-in for androidx.compose.runtime's observable state (SnapshotStateKt: State, MutableState,
// mutableStateOf, mutation policies, derivedStateOf, rememberUpdatedState, snapshotFlow and the
// `by` delegates, collectAsState). There are no snapshots: a value is written at once, and every write that
// changes it schedules a recomposition of the live compositions on the main looper and wakes the
// snapshotFlow collectors.
@file:JvmName("SnapshotStateKt")

package androidx.compose.runtime

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.reflect.KProperty
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.flow

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
    operator fun component1(): T
    operator fun component2(): (T) -> Unit
}

interface SnapshotMutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean
}

private object StructuralEqualityPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = a == b
}

private object ReferentialEqualityPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = a === b
}

private object NeverEqualPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = false
}

@Suppress("UNCHECKED_CAST")
fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = StructuralEqualityPolicy as SnapshotMutationPolicy<T>

@Suppress("UNCHECKED_CAST")
fun <T> referentialEqualityPolicy(): SnapshotMutationPolicy<T> = ReferentialEqualityPolicy as SnapshotMutationPolicy<T>

@Suppress("UNCHECKED_CAST")
fun <T> neverEqualPolicy(): SnapshotMutationPolicy<T> = NeverEqualPolicy as SnapshotMutationPolicy<T>

/** Tells the compositions and snapshotFlow collectors that state changed. */
internal object StateChanges {
    private val listeners = java.util.concurrent.CopyOnWriteArrayList<() -> Unit>()

    fun changed() {
        Recomposer.scheduleRecompose()
        for (listener in listeners) listener()
    }

    fun add(listener: () -> Unit) = listeners.add(listener)
    fun remove(listener: () -> Unit) = listeners.remove(listener)
}

internal class SnapshotMutableStateImpl<T>(
    @Volatile private var current: T,
    val policy: SnapshotMutationPolicy<T>,
) : MutableState<T> {
    override var value: T
        get() = current
        set(value) {
            if (policy.equivalent(current, value)) return
            current = value
            StateChanges.changed()
        }

    override fun component1(): T = value
    override fun component2(): (T) -> Unit = { value = it }
    override fun toString() = "MutableState(value=$current)"
}

@JvmOverloads
fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): MutableState<T> =
    SnapshotMutableStateImpl(value, policy)

@Suppress("NOTHING_TO_INLINE")
inline operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

@Suppress("NOTHING_TO_INLINE")
inline operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

/** A state whose value is [calculation] read afresh. */
fun <T> derivedStateOf(policy: SnapshotMutationPolicy<T>, calculation: () -> T): State<T> =
    object : State<T> {
        override val value: T get() = calculation()
    }

fun <T> derivedStateOf(calculation: () -> T): State<T> = derivedStateOf(structuralEqualityPolicy(), calculation)

/**
 * A state remembered once whose value is replaced by [newValue] on every pass (typed MutableState, as
 * the Java screens hold it). It changes only while composing, so its writes schedule no pass: a
 * callback rebuilt on every pass would otherwise recompose without end.
 */
@Composable
fun <T> rememberUpdatedState(newValue: T): MutableState<T> =
    remember { UpdatedState(newValue) }.apply { value = newValue }

private class UpdatedState<T>(override var value: T) : MutableState<T> {
    override fun component1(): T = value
    override fun component2(): (T) -> Unit = { value = it }
}

/** Emits [block]'s value now and again after state writes whenever it differs from the last one. */
fun <T> snapshotFlow(block: () -> T): Flow<T> = flow {
    val wake = Channel<Unit>(Channel.CONFLATED)
    val listener: () -> Unit = { wake.trySend(Unit) }
    StateChanges.add(listener)
    try {
        var last: Any? = wake
        while (true) {
            val value = block()
            if (value != last) {
                last = value
                emit(value)
            }
            wake.receive()
        }
    } finally {
        StateChanges.remove(listener)
    }
}

fun <T> mutableStateListOf(vararg elements: T): SnapshotStateList<T> =
    SnapshotStateList<T>().also { it.addAll(elements) }

/** The flow's latest value as state, collected while the caller stays in the composition. */
@Composable
fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): State<T> {
    val state = remember(this) { mutableStateOf(value) }
    LaunchedEffect(this, context) { withContext(context) { collect { state.value = it } } }
    return state
}
