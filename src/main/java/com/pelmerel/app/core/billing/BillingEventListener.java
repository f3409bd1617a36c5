/*
 * Callbacks for billing outcomes: errors reported with an int and a string, loaded offers,
 * products and purchases, and purchase updates, acknowledgements, completions and subscription
 * starts. The list parameters are raw Lists, so this interface does not fix their element types.
 */
package com.pelmerel.app.core.billing;

import com.android.billingclient.api.Purchase;

import app.billing3.BillingOperation;
import app.billing3.PurchaseCheckType;
import app.bridge.model.PromotionalOffer;

import java.util.List;

public interface BillingEventListener {
    void onBillingError(int i2, String str);

    void onOfferLoaded(BillingOperation billingOperation);

    void onProductsLoaded(PurchaseCheckType purchaseCheckType, List list);

    void onPurchaseAcknowledged(Purchase purchase, String str);

    void onPurchaseCompleted(Purchase purchase, String str, String str2);

    void onPurchaseUpdated(Purchase purchase, String str);

    void onPurchasesLoaded(List list);

    void onSubscriptionStarted(String str, String str2, PromotionalOffer promotionalOffer);
}
