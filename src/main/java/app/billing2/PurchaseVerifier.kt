/*
 * Checks a purchase, which may be null, and declares throws when the current purchase has no user
 * id or is not allowed.
 */
package app.billing2

import com.android.billingclient.api.Purchase
import com.pelmerel.app.core.billing.BillingResponseErrorException

interface PurchaseVerifier {
   @Throws(BillingResponseErrorException.BillingMissingCurrentPurchaseUserIdException::class, BillingResponseErrorException.BillingPurchaseNotAllowedException::class)
   suspend fun verifyPurchase(purchase: Purchase?)
}
