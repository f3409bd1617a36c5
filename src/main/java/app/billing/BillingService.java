/*
 * Billing operations in Kotlin coroutine form: each method taking a Continuation returns either
 * its result or the coroutine-suspended marker. Callers can check readiness, connect with an
 * Activity, query product details and purchases, and launch a purchase flow, with failures thrown
 * as typed billing exceptions.
 */
package app.billing;

import android.app.Activity;

import app.billing3.BillingFlowRequest;
import com.pelmerel.app.core.billing.BillingResponseErrorException;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface BillingService {
    boolean isBillingReady();

    Object queryPurchases(Continuation continuation) throws BillingResponseErrorException.PurchasesQueryException;

    Object launchBillingFlow(Activity activity, BillingFlowRequest billingFlowRequest, Continuation continuation) throws BillingResponseErrorException.BillingBaseOfferNotFoundException;

    Object connect(Activity activity, Continuation continuation);

    Object queryProductDetails(List products, Continuation continuation) throws BillingResponseErrorException.ProductDetailsQueryException;
}
