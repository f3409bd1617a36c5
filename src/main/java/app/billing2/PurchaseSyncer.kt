package app.billing2

import com.android.billingclient.api.Purchase
import outcome.Either

interface PurchaseSyncer {
   /**
    * Left holds an error code, Right the purchase that passed validation.
    */
   suspend fun syncPurchases(purchases: List<Purchase>, obfuscatedAccountId: String?): Either<Int, Purchase>
}
