/*
 * Lifecycle observer exposing a coroutine Flow of purchases and a suspending restore of purchases,
 * which declares a billing-client-not-found exception.
 */
package app.billing;

import app.billing3.BillingOperation;
import com.pelmerel.app.core.billing.BillingResponseErrorException;

import kotlin.coroutines.Continuation;

public interface PurchaseViewModel extends androidx.lifecycle.LifecycleObserver {
    kotlinx.coroutines.flow.Flow getPurchaseFlow();

    Object restorePurchases(BillingOperation billingOperation, Continuation continuation) throws BillingResponseErrorException.BillingClientNotFoundException;
}
