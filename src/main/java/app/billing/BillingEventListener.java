/*
 * Callback interface through which billing code reports purchase analytics events, updated
 * purchase lists and billing error response codes.
 */
package app.billing;

import app.billing3.BillingOperation;
import com.pelmerel.app.core.events.AnalyticsEvent;

import java.util.List;

public interface BillingEventListener {
    void onPurchaseEvent(AnalyticsEvent analyticsEvent, int variant, int responseCode, BillingOperation billingOperation);

    void onPurchasesUpdated(int responseCode, List purchases);

    void onBillingError(int responseCode);
}
