package app.payment.di

import app.billing.sync.ContentCardTracker
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.EventsService

/** Provides the content-card event tracker of [PaymentModule] to the app's object graph. */
object PaymentEventsModule {
    @JvmStatic
    fun provide(eventsService: AnalyticsBridge): ContentCardTracker =
        PaymentModule.createEventsPublisher(eventsService as EventsService)
}
