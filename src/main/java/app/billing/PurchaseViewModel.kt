/*
 * A lifecycle observer that gives purchase states as a flow; restorePurchases returns a
 * BillingService and declares a throw when no billing client is found.
 */
package app.billing

import app.billing3.BillingOperation
import app.billing3.PurchaseState
import com.pelmerel.app.core.billing.BillingResponseErrorException
import kotlinx.coroutines.flow.Flow

interface PurchaseViewModel : androidx.lifecycle.LifecycleObserver {
    val purchaseFlow: Flow<PurchaseState>

    @Throws(BillingResponseErrorException.BillingClientNotFoundException::class)
    suspend fun restorePurchases(source: BillingOperation): BillingService
}
