/*
 * Forwards each event from the queue's flow to the analytics bridge as its type plus payload,
 * collecting on a scope obtained from the provider with the IO dispatcher.
 */
package com.pelmerel.app.core.events

import android.app.Application
import app.dispatchers.ApiProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EventsStarter(
    private val queue: EventFlowSource,
    private val service: AnalyticsBridge,
    private val scopeProvider: ApiProvider
) : AnalyticsEventSink {
    /**
     * Each call launches a separate collection; the application argument is not used.
     */
    override fun initialize(application: Application) {
        queue.eventFlow
            .onEach {service.trackEvent(it.type, it.toPayload())}
            .launchIn(scopeProvider.provide(Dispatchers.IO))
    }
}
