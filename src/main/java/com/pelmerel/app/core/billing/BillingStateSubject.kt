/*
 * Holds one billing status with an optional transaction, product and error code.
 */
package com.pelmerel.app.core.billing

data class BillingStateSubject(

    val status: PurchaseStatus,
    val transactionId: String? = null,
    val productId: String? = null,
    @Suppress("MemberVisibilityCanBePrivate")
    val errorCode: Int? = null,
)
