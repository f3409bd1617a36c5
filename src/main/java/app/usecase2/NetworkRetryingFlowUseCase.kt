/*
 * Base for flow use cases tied to network state. Subclasses supply createFlow, and doInvoke runs
 * it inside NetworkMonitor's state flow, where flatMapLatest cancels the previous inner flow
 * whenever a new state arrives.
 */
package app.usecase2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import logging.Logger
import app.audio.limiter.NetworkMonitor
import app.audio.limiter.NetworkType

abstract class NetworkRetryingFlowUseCase<Params : Any?, Type>(
    private val networkStateService: NetworkMonitor
) : UseCaseBase<Params, Type>() {

    protected abstract fun createFlow(params: Params): Flow<Type>

    // Restarts the flow on every network state change; emits nothing while the state is unknown.
    override fun doInvoke(params: Params): Flow<Type> {
        return networkStateService.observe().flatMapLatest { state ->
            Logger.forest.tag("RetryingFlowUseCase").debug("State: $state - ${javaClass.name}")
            if (state != NetworkType.UNKNOWN) {
                // Conflate lets a slow collector see only the latest value instead of suspending
                // the producer.
                createFlow(params).conflate()
            } else {
                emptyFlow()
            }
        }
    }

    companion object
}
