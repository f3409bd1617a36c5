package app.payment.di

import android.content.Context
import app.billing.sync.ContentCardEventTracker
import app.billing.sync.ContentCardTracker
import app.billing.sync.ContentCardsManager
import app.billing.sync.ContentCardsManager2
import app.billing.sync.PurchaseHandler
import app.billing.sync.PurchaseSync
import app.dispatchers.AppScope
import com.pelmerel.app.core.events.EventsService

/**
 * Plain factories; whether the handler and the auto-closer share one tracker depends on what
 * callers pass in.
 */
object PaymentModule {
  fun createEventsPublisher(eventsService: EventsService): ContentCardTracker =
    ContentCardEventTracker(eventsService)

  /**
   * The auto-closer becomes the only PurchaseHandler this manager receives.
   */
  fun createPaymentHandler(
    context: Context,
    eventsPublisher: ContentCardTracker,
    paymentAutoCloser: PurchaseHandler,
  ): ContentCardsManager = ContentCardsManager2(context, eventsPublisher, listOf(paymentAutoCloser))

  fun createPaymentAutoCloser(
    appScope: AppScope,
    eventsService: EventsService,
    eventsPublisher: ContentCardTracker,
  ): PurchaseHandler =
    PurchaseSync(
      appScope = appScope,
      eventsService = eventsService,
      eventPublisher = eventsPublisher,
    )
}
