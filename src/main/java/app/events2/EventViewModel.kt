package app.events2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach

/**
 * A state interactor whose subclasses set up their state flows in onSetup, receive each emitted
 * event in handleEvent and see errors of those flows in onError.
 */
abstract class EventViewModel<S, E : Any>(initialState: S) :
    app.events2.StateInteractor<S, E>(initialState) {

    protected abstract fun StateInteractor.onSetup()

    protected abstract suspend fun FlowCollector<S>.onError(error: Throwable)

    protected abstract fun handleEvent(event: E)

    final override fun EventSubscription.onSubscribe() {
        StateInteractor(this).onSetup()
        addJob { collectInOrder(eventsFlow.onEach { handleEvent(it) }) }
    }

    final override suspend fun onError(collector: FlowCollector<S>, throwable: Throwable) =
        collector.onError(throwable)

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
