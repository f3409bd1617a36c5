package app.billing;

import app.billing3.BillingOperation;
import com.pelmerel.app.core.billing.BillingResponseErrorException;

import kotlin.coroutines.Continuation;

public interface PurchaseViewModel extends androidx.lifecycle.r_2 {
    r20.f_2 getPurchaseFlow();

    /**
     * Suspending call. It declares BillingClientNotFoundException, so Java callers must handle
     * that exception.
     */
    Object restorePurchases(BillingOperation billingOperation, Continuation continuation) throws BillingResponseErrorException.BillingClientNotFoundException;
}
