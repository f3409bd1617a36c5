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
import kotlinx.coroutines.launch

abstract class StateInteractor(
    private val initialValue: Any?,
    options: StateOptions = StateOptions(),
) : EventChannel {

    /**
     * Up to 10 events are held beyond replay; when full, tryEmit drops the newest event instead of
     * suspending, so emit never blocks.
     */
    private val events: MutableSharedFlow<Any?> =
        MutableSharedFlow(
            replay = options.replay,
            extraBufferCapacity = 10,
            onBufferOverflow = BufferOverflow.DROP_LATEST,
        )

    override fun observe(scope: CoroutineScope): StateFlow<Any?> {
        // Every observe call starts another collection, and all of them write into the same state.
        scope.launch {
            EventSubscription(
                events,
                this,
            ).also {
                // Jobs must be added inside onSubscribe, because the list is merged as soon as it
                // returns.
                onSubscribe(it)
            }.jobs
                .mergeAll()
                .catch { onError(it) }
                .collect { value -> state.value = value }
        }
        return state
    }

    override fun reset() {
        // Only the state is reset; events already buffered or replayed remain in the shared flow.
        state.value = initialValue
    }

    override fun emit(event: Any?) {
        events.tryEmit(event)
    }

    protected abstract fun onSubscribe(subscription: EventSubscription)

    protected abstract suspend fun FlowCollector<Any?>.onError(throwable: Throwable)

    companion object {}

    protected val state = MutableStateFlow(initialValue)

    inner class EventSubscription(
        val eventsFlow: Flow<Any?>,
        val coroutineScope: CoroutineScope,
    ) {
        val jobs = mutableListOf<Flow<Any?>>()

        fun addJob(block: () -> Flow<Any?>) {
            jobs.add(block())
        }
    }
}
