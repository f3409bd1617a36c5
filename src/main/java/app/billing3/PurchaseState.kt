package app.billing3

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/**
 * The [PurchaseState] is a representation of the [result]
 * and all [purchases].
 * */
data class PurchaseState(
    val result: BillingResult,
    val purchases: List<Purchase>,
)
