/*
 * Wires the content-card and purchase objects by hand: an event tracker over EventsService, a
 * PurchaseSync built on the app scopes, and a ContentCardsManager2 that gets that handler. The
 * tracker must be created first, because both other factories take it, and the same tracker can be
 * shared between them.
 */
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
import javax.inject.Provider

object PaymentModule {
  fun createEventsPublisher(eventsService: EventsService): ContentCardTracker =
    ContentCardEventTracker(eventsService)

  /**
   * The manager takes a list of handlers, so the single auto-closer is wrapped as a one-element
   * list.
   */
  fun createPaymentHandler(
    context: Context,
    eventsPublisher: ContentCardTracker,
    paymentAutoCloser: PurchaseHandler,
  ): ContentCardsManager = ContentCardsManager2(context, eventsPublisher, listOf(paymentAutoCloser))

  /** The object graph's form: the manager takes the auto-closer that the provider yields. */
  @JvmStatic
  fun provide(
    context: Context,
    eventsPublisher: ContentCardTracker,
    paymentAutoCloser: Provider<out PurchaseHandler>,
  ): ContentCardsManager = createPaymentHandler(context, eventsPublisher, paymentAutoCloser.get())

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
