package interactor

import app.events2.StateInteractor
import kotlinx.coroutines.flow.Flow

/**
 * A state interactor set up through a [Builder]: the state sources it observes and the flows it runs on the
 * actions it is sent. Each event it is given goes in as the action [actionOf] makes of it (none: dropped).
 */
abstract class BaseInteractor<S, A : Any>(initialState: S) : StateInteractor<S, A>(initialState) {

    class Builder<S, A>(val actions: Flow<A>) {
        val flows = mutableListOf<Flow<Any?>>()

        fun observe(source: () -> Flow<S>) {
            flows.add(source())
        }
    }

    protected abstract fun Builder<S, A>.setup()

    @Suppress("UNCHECKED_CAST")
    protected open fun actionOf(event: Any?): A? = event as A?

    override fun emit(event: Any?) {
        actionOf(event)?.let { emit(it) }
    }

    override fun EventSubscription.onSubscribe() {
        jobs.addAll(Builder<S, A>(eventsFlow).apply { setup() }.flows)
    }
}
