/*
 * Builds the billing module's listeners and flow tools for the object graph by handing each
 * factory's arguments to the matching BillingModule provider. The two listener factories first
 * cast the AnalyticsBridge to EventsService, so the graph must hand them a bridge that is an
 * EventsService; any other bridge fails with ClassCastException before BillingModule is called.
 */
package billingmodule

import android.content.Context
import app.billing.BillingEventListener
import app.billing.di.BillingModule
import app.billing2.BillingFlowTools
import app.billing2.PurchaseSyncer
import app.billing2.PurchaseVerifier
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.EventsService
import deeplinks.DeviceInfo

// Provide the bindings of the billing module (app.billing.di.BillingModule) to the app's object graph.

object BillingModule_ProvideBillingEventListenerFactory {
    /**
     * JvmStatic makes this callable from Java as a plain static method on the object.
     */
    @JvmStatic
    fun provideBillingEventListener(eventsService: AnalyticsBridge, context: Context): com.pelmerel.app.core.billing.BillingEventListener =
        BillingModule.provideBillingEvents(eventsService as EventsService, context)
}

object BillingModule_ProvidePurchaseEventTrackerFactory {
    /**
     * Returns the app.billing listener type, while the factory above returns the core billing one.
     */
    @JvmStatic
    fun providePurchaseEventTracker(eventsService: AnalyticsBridge): BillingEventListener =
        BillingModule.provideEventsPublisher(eventsService as EventsService)
}

object BillingModule_ProvideBillingFlowToolsFactory {
    /**
     * All three arguments go to BillingModule unchanged and in the same order.
     */
    @JvmStatic
    fun provideBillingFlowTools(
        deviceInfoHelper: DeviceInfo,
        purchaseProcessor: PurchaseSyncer,
        prePurchaseValidator: PurchaseVerifier,
    ): BillingFlowTools = BillingModule.provideBillingFlowTools(deviceInfoHelper, purchaseProcessor, prePurchaseValidator)
}
