// Stand-in for androidx.lifecycle's Lifecycle, LifecycleOwner, LifecycleObserver,
// LifecycleEventObserver and LifecycleRegistry (AndroidX lifecycle-common/-runtime): the owner's
// state and the events that move it, told to the observers in order.
package androidx.lifecycle

abstract class Lifecycle {
    enum class State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        fun isAtLeast(state: State): Boolean = this >= state
    }

    enum class Event {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

        /** The state the owner is in after this event. */
        val targetState: State
            get() = when (this) {
                ON_CREATE, ON_STOP -> State.CREATED
                ON_START, ON_PAUSE -> State.STARTED
                ON_RESUME -> State.RESUMED
                ON_DESTROY -> State.DESTROYED
                ON_ANY -> throw IllegalArgumentException("ON_ANY has no target state")
            }
    }

    abstract val currentState: State
    abstract fun addObserver(observer: LifecycleObserver)
    abstract fun removeObserver(observer: LifecycleObserver)
}

interface LifecycleOwner {
    val lifecycle: Lifecycle
}

interface LifecycleObserver

fun interface LifecycleEventObserver : LifecycleObserver {
    fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event)
}

/** A Lifecycle its owner moves with handleLifecycleEvent. */
open class LifecycleRegistry(private val owner: LifecycleOwner) : Lifecycle() {
    private val observers = ArrayList<LifecycleObserver>()

    override var currentState: State = State.INITIALIZED
        set(value) {
            while (field != value) {
                val event = if (value > field) upEvent(field) else downEvent(field)
                field = event.targetState
                // Only LifecycleEventObserver instances hear events in this stub, while AndroidX
                // also adapts DefaultLifecycleObserver ones.
                for (observer in ArrayList(observers)) (observer as? LifecycleEventObserver)?.onStateChanged(owner, event)
            }
        }

    fun handleLifecycleEvent(event: Event) {
        currentState = event.targetState
    }

    /** A new observer is brought up to the current state with the events it missed. */
    override fun addObserver(observer: LifecycleObserver) {
        // An observer added twice is kept twice here and gets each event twice, unlike AndroidX,
        // whose LifecycleRegistry ignores a repeat add.
        observers.add(observer)
        var state = State.INITIALIZED
        while (state < currentState && state != State.DESTROYED) {
            val event = upEvent(state)
            state = event.targetState
            (observer as? LifecycleEventObserver)?.onStateChanged(owner, event)
        }
    }

    override fun removeObserver(observer: LifecycleObserver) {
        observers.remove(observer)
    }

    private fun upEvent(state: State) = when (state) {
        State.DESTROYED, State.INITIALIZED -> Event.ON_CREATE
        State.CREATED -> Event.ON_START
        State.STARTED -> Event.ON_RESUME
        State.RESUMED -> throw IllegalStateException("No state above RESUMED")
    }

    private fun downEvent(state: State) = when (state) {
        State.RESUMED -> Event.ON_PAUSE
        State.STARTED -> Event.ON_STOP
        State.CREATED, State.INITIALIZED -> Event.ON_DESTROY
        State.DESTROYED -> throw IllegalStateException("No state below DESTROYED")
    }
}
