package app.events2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach

/**
 * An event channel whose subclasses set up their state flows in onSetup, receive each emitted
 * event in handleEvent and see errors of those flows in onError. The state and the event queue
 * are those of a StateInteractor.
 */
abstract class EventViewModel<S, E : Any>(initialState: S) : EventChannel {

    protected abstract fun StateInteractor.onSetup()

    protected abstract suspend fun FlowCollector<S>.onError(error: Throwable)

    protected abstract fun handleEvent(event: E)

    private val interactor = object : app.events2.StateInteractor<S, E>(initialState) {
        override fun EventSubscription.onSubscribe() {
            StateInteractor(this).onSetup()
            addJob { collectInOrder(eventsFlow.onEach { handleEvent(it) }) }
        }

        override suspend fun onError(collector: FlowCollector<S>, throwable: Throwable) =
            collector.onError(throwable)
    }

    override fun observe(scope: CoroutineScope): StateFlow<S> = interactor.observe(scope)

    override fun reset() = interactor.reset()

    override fun emit(event: Any?) = interactor.emit(event)

    /**
     * What onSetup works with: the subscription's scope, and subscribe to add a flow whose values
     * become the state.
     */
    class StateInteractor(private val subscription: app.events2.StateInteractor<*, *>.EventSubscription) {
        val scope: CoroutineScope
            get() = subscription.scope

        fun subscribe(block: () -> Flow<Any?>) = subscription.addJob(block)
    }
}
