/*
 * Suspending contract that checks one Play Billing purchase; an implementer may throw either of
 * the two declared billing response exceptions.
 */
package app.billing2;

import com.android.billingclient.api.Purchase;
import com.pelmerel.app.core.billing.BillingResponseErrorException;
import kotlin.coroutines.Continuation;

public interface PurchaseVerifier {
   Object verifyPurchase(Purchase purchase, Continuation continuation) throws BillingResponseErrorException.BillingMissingCurrentPurchaseUserIdException, BillingResponseErrorException.BillingPurchaseNotAllowedException;
}
