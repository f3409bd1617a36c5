/*
 * Holds a BillingRequestFactory, PurchaseSyncer and PurchaseVerifier together as one data value.
 */
package app.billing2

data class BillingFlowTools(val identifiersObfuscator: BillingRequestFactory, val purchaseProcessor: PurchaseSyncer, val prePurchaseValidator: PurchaseVerifier)
