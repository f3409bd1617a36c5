/*
 * Routes incoming deeplink data to the first processor in the list that accepts it, then publishes
 * the BranchValue that processor builds. The first value goes into the sink state flow while it
 * still holds NullValue. Every later value goes to a bounded shared flow, which subscribers read
 * through state. The sink therefore keeps only the first deeplink unless something resets it to
 * NullValue.
 */
package app.branch

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import logging.Logger

/**
 * Passes deeplink data to the first processor that can handle it and publishes the resulting value.
 */
class DeeplinksManagerImpl(
    private val processors: List<DeeplinkProcessor<Any>>,
) : StateHolder {

    private val stateFlow = MutableStateFlow<BranchValue>(BranchValue.NullValue)
    /**
     * With no replay, values emitted while nothing collects are not kept. Past 5 buffered values
     * the oldest is dropped, so tryEmit never suspends or fails.
     */
    private val eventChannel: MutableSharedFlow<BranchValue> = MutableSharedFlow(
        extraBufferCapacity = 5,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    // Every value emitted through the event channel is delivered with a delay.
    private val deeplinkFlow: Flow<BranchValue> =
        eventChannel.onEach { delay(DEEPLINK_HANDLING_DELAY_MS) }

    override val state: Flow<BranchValue>
        get() = deeplinkFlow
    override val sink: MutableStateFlow<BranchValue>
        get() = stateFlow

    /**
     * The NullValue check makes the sink a one-shot slot; once it holds another value, each new
     * value is routed to the event channel instead.
     */
    private fun publish(value: BranchValue) {
        if (sink.value == BranchValue.NullValue) {
            sink.value = value
        } else {
            eventChannel.tryEmit(value)
        }
    }

    /**
     * Processors are tried in list order and the return stops at the first whose canHandle is
     * true, so later ones never see the data; the log line runs only when none matched.
     */
    override fun updateState(data: Any) {
        processors.forEach {
            if (it.canHandle(data)) {
                publish(it.createHandler(data))
                return
            }
        }

        Logger.forest.tag("DeeplinksManagerImpl")
            .debug("No processor found for deeplink type ${data.javaClass.name}")
    }

    companion object {
        private const val DEEPLINK_HANDLING_DELAY_MS = 500L
    }

}
