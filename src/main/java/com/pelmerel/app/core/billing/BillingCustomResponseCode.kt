/*
 * Defines the app's own numeric billing error codes, 10 through 22, as compile-time constants
 * reached through the interface's companion object, for use as the responseCode of
 * BillingCustomResponseErrorException subclasses.
 */
package com.pelmerel.app.core.billing

interface BillingCustomResponseCode {
    companion object {
        const val USER_ID_NOT_SET = 10
        const val PROMO_OFFER_DETAILS_NOT_VALID = 11
        const val PURCHASE_NOT_ALLOWED = 12
        const val COMPLETED_PURCHASES_NOT_FOUND = 13
        const val PRODUCT_OFFER_GET_ERROR = 14
        const val PURCHASE_NOT_FOUND = 15
        const val POSSIBLE_FAKE_PURCHASE = 16
        const val AVAILABLE_PRODUCTS_NOT_FOUND = 17
        const val BILLING_LIBRARY_NOT_UPDATED = 18
        const val BASE_OFFER_NOT_FOUND = 19
        const val PROMO_OFFER_NOT_FOUND = 20
        const val MISSING_CURRENT_PURCHASE_USER_ID = 21
        const val PURCHASE_VALIDATION_ERROR = 22
    }
}
