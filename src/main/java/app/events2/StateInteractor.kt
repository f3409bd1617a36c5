package app.events2

import app.flow.mergeAll
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

abstract class StateInteractor<S, E : Any>(
    private val initialValue: S,
    options: StateOptions = StateOptions(),
) : EventChannel {

    /**
     * Up to 10 events are held beyond replay; when full, tryEmit drops the newest event instead of
     * suspending, so emit never blocks.
     */
    private val events: MutableSharedFlow<E> =
        MutableSharedFlow(
            replay = options.replay,
            extraBufferCapacity = 10,
            onBufferOverflow = BufferOverflow.DROP_LATEST,
        )

    override fun observe(scope: CoroutineScope): StateFlow<S> {
        // Every observe call starts another collection, and all of them write into the same state.
        scope.launch {
            EventSubscription(
                events,
                this,
            ).also {
                // Jobs must be added inside onSubscribe, because the list is merged as soon as it
                // returns.
                it.onSubscribe()
            }.jobs
                .let(::mergeAll)
                .map {
                    @Suppress("UNCHECKED_CAST")
                    it as S
                }
                .catch { onError(this, it) }
                .collect { value -> state.value = value }
        }
        return state
    }

    override fun reset() {
        // Only the state is reset; events already buffered or replayed remain in the shared flow.
        state.value = initialValue
    }

    /**
     * Callers that hold only an EventChannel come in here; the event goes on as an E.
     */
    @Suppress("UNCHECKED_CAST")
    override fun emit(event: Any?) = emit(event as E)

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("emitEvent")
    open fun emit(event: E) {
        events.tryEmit(event)
    }

    /**
     * Sends [event] the same way as emit; subclasses may route some events elsewhere first.
     */
    open fun dispatch(event: E) = emit(event)

    open fun send(event: E) = emit(event)

    open fun onEvent(event: E) = emit(event)

    protected open fun EventSubscription.onSubscribe() = onSubscribe(this)

    /** The subscription's setup in the form that takes it as an argument. */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("onSubscribeTo")
    protected open fun onSubscribe(subscription: EventSubscription) {}

    protected abstract suspend fun onError(collector: FlowCollector<S>, throwable: Throwable)

    /**
     * Runs [flow] for its side effects, one value after another, as a job that gives no state.
     */
    protected fun <T> collectInOrder(flow: Flow<T>): Flow<T> = flow { flow.collect() }

    companion object {}

    protected val state = MutableStateFlow(initialValue)

    protected val mutableState: MutableStateFlow<S>
        get() = state

    val stateFlow: MutableStateFlow<S>
        get() = state

    /** The events emitted to this interactor, for subclasses that read them outside a subscription. */
    protected val eventStream: Flow<E>
        get() = events

    inner class EventSubscription(
        val eventsFlow: Flow<E>,
        val coroutineScope: CoroutineScope,
    ) {
        val scope: CoroutineScope
            get() = coroutineScope

        val jobs = mutableListOf<Flow<Any?>>()

        fun addJob(block: () -> Flow<Any?>) {
            jobs.add(block())
        }

        fun addFlow(block: () -> Flow<Any?>) = addJob(block)

        fun addSource(block: () -> Flow<Any?>) = addJob(block)

        fun register(block: () -> Flow<Any?>) = addJob(block)

        fun provideStateFlow(block: () -> Flow<Any?>) = addJob(block)

        fun stateSource(block: () -> Flow<Any?>) = addJob(block)

        fun add2(block: () -> Flow<Any?>) = addJob(block)

        val flows: MutableList<Flow<Any?>>
            get() = jobs

        val events: Flow<E>
            get() = eventsFlow

        val eventFlow: Flow<E>
            get() = eventsFlow

        val actions: Flow<E>
            get() = eventsFlow
    }
}
