/*
 * Models billing failures as one sealed exception hierarchy, so a when over its two abstract
 * branches is exhaustive. BillingGoogleResponseErrorException subclasses take a caller-supplied
 * code or fix it at 0, while BillingCustomResponseErrorException subclasses use the
 * BillingCustomResponseCode constants. Each concrete class fixes a snake_case message key and a
 * cause Throwable whose text describes the failure and usually repeats the code.
 */
package com.pelmerel.app.core.billing

/**
 * The message and cause passed here do not reach callers: every subclass overrides the message and
 * cause properties, so getMessage and getCause return those overrides.
 */
sealed class BillingResponseErrorException :
    Exception("billing_error", Throwable("Unknown billing error.")) {

    /**
     * The property getter is renamed to responseCode on the JVM because the getResponseCode
     * function below would otherwise have the same signature; Java callers can use either.
     */
    abstract class BillingGoogleResponseErrorException(
        @get:JvmName("responseCode") val responseCode: Int,
        override val message: String,
        override val cause: Throwable
    ) : BillingResponseErrorException() {
        fun getResponseCode(): Int {
            return responseCode
        }
    }

    /**
     * Same shape as BillingGoogleResponseErrorException, but its subclasses take their codes from
     * BillingCustomResponseCode, so a handler can tell the two kinds apart by type.
     */
    abstract class BillingCustomResponseErrorException(
        @get:JvmName("responseCode") val responseCode: Int,
        override val message: String,
        override val cause: Throwable
    ) : BillingResponseErrorException() {
        fun getResponseCode(): Int {
            return responseCode
        }
    }

    /**
     * The given code is interpolated into the cause text; for example, code 3 gives "Billing
     * client is not created. Billing response code: 3".
     */
    class BillingClientNotFoundException(responseCode: Int) :
        BillingGoogleResponseErrorException(
            responseCode = responseCode,
            message = "billing_client_not_found",
            cause = Throwable("Billing client is not created. Billing response code: $responseCode")
        )

    class ProductDetailsQueryException(responseCode: Int) :
        BillingGoogleResponseErrorException(
            responseCode = responseCode,
            message = "billing_product_details_query_exception",
            cause = Throwable("Billing - querying the product details failed with response code: $responseCode")
        )

    class PurchasesQueryException(responseCode: Int) :
        BillingGoogleResponseErrorException(
            responseCode = responseCode,
            message = "billing_purchases_query_exception",
            cause = Throwable("Billing - querying purchases failed with response code: $responseCode")
        )


    class BillingUserIdNotSet :
        BillingCustomResponseErrorException(
            responseCode = BillingCustomResponseCode.USER_ID_NOT_SET,
            message = "billing_user_id_not_set",
            cause = Throwable("Billing handler user id was not set! Custom response code: ${BillingCustomResponseCode.USER_ID_NOT_SET}"),
        )

    class PromotionalOfferDetailsIsNotValid :
        BillingCustomResponseErrorException(
            responseCode = BillingCustomResponseCode.PROMO_OFFER_DETAILS_NOT_VALID,
            message = "billing_promotional_offer_details_is_not_valid",
            cause = Throwable("BillingPromotional offer details is not valid Custom response code: ${BillingCustomResponseCode.PROMO_OFFER_DETAILS_NOT_VALID}"),
        )

    class BillingPurchaseNotAllowedException :
        BillingCustomResponseErrorException(
            responseCode = BillingCustomResponseCode.PURCHASE_NOT_ALLOWED,
            message = "billing_purchase_not_allowed",
            cause = Throwable("Different user from existing purchase user or purchase made too soon Custom response code: ${BillingCustomResponseCode.PURCHASE_NOT_ALLOWED}"),
        )

    /**
     * Thrown by BaseBillingHandler.selectPurchase when a non-empty purchase list has no entry in
     * PURCHASED state.
     */
    class BillingCompletedPurchasesNotFound :
        BillingCustomResponseErrorException(
            responseCode = BillingCustomResponseCode.COMPLETED_PURCHASES_NOT_FOUND,
            message = "billing_completed_purchases_not_found",
            cause = Throwable("Billing purchases purchased list is empty. Billing response code: ${BillingCustomResponseCode.COMPLETED_PURCHASES_NOT_FOUND}"),
        )

    /**
     * The offer id is kept as a private property and appears only inside the cause text.
     */
    class ProductOfferGetError(private val offerId: String) :
        BillingCustomResponseErrorException(
            responseCode = BillingCustomResponseCode.PRODUCT_OFFER_GET_ERROR,
            message = "billing_product_offer_get_error",
            cause = Throwable("Billing product offer could not be fetched $offerId. Billing response code: ${BillingCustomResponseCode.PRODUCT_OFFER_GET_ERROR}"),
        )

    /**
     * This class and the next three take no parameters; responseCode is fixed at 0, and the cause
     * text ends without a code.
     */
    class BillingPurchasesNotFound :
        BillingGoogleResponseErrorException(
            responseCode = 0,
            message = "billing_purchases_queried",
            cause = Throwable("Billing purchases haven't been queried. Billing response code: ")
        )

    class BillingSkuDetailsNotFoundException :
        BillingGoogleResponseErrorException(
            responseCode = 0,
            message = "billing_sku_details_query_error",
            cause = Throwable("Billing Sku details could not be queried. Billing response code: ")
        )

    class BillingSkuListEmptyException :
        BillingGoogleResponseErrorException(
            responseCode = 0,
            message = "billing_sku_list_empty",
            cause = Throwable("Sku list couldn't be determined::::")
        )

    class BillingSubscribedFailedException :
        BillingGoogleResponseErrorException(
            responseCode = 0,
            message = "billing_subscribe_query_failed",
            cause = Throwable("BillingClient: There was an error querying subscribe. Billing response code: ")
        )

    class AvailableProductsNotFound :
        BillingCustomResponseErrorException(
            responseCode = BillingCustomResponseCode.AVAILABLE_PRODUCTS_NOT_FOUND,
            message = "billing_available_products_not_found",
            cause = Throwable("Billing available products not found. Billing response code: ${BillingCustomResponseCode.AVAILABLE_PRODUCTS_NOT_FOUND}"),
        )

    /**
     * Thrown by BaseBillingHandler.checkLibraryUpdated after it reports the operation source to
     * the event listener.
     */
    class BillingLibraryNotUpdated :
        BillingCustomResponseErrorException(
            responseCode = BillingCustomResponseCode.BILLING_LIBRARY_NOT_UPDATED,
            message = "billing_library_not_updated",
            cause = Throwable("Billing library is not updated. Billing response code: ${BillingCustomResponseCode.BILLING_LIBRARY_NOT_UPDATED}"),
        )

    /**
     * productId is kept privately and used only to build the cause text.
     */
    class BillingBaseOfferNotFoundException(private val productId: String) :
        BillingCustomResponseErrorException(
            responseCode = BillingCustomResponseCode.BASE_OFFER_NOT_FOUND,
            message = "base_offer_not_found",
            cause = Throwable("Base offer for product $productId wa not found Custom response code: ${BillingCustomResponseCode.BASE_OFFER_NOT_FOUND}"),
        )

    /**
     * The product and offer are only interpolated into the cause and are not kept as properties.
     */
    class PromotionalOfferNotFound(product: String, offer: String) :
        BillingCustomResponseErrorException(
            responseCode = BillingCustomResponseCode.PROMO_OFFER_NOT_FOUND,
            message = "billing_promotional_offer_not_found",
            cause = Throwable("Billing promotional offer was not found $product - $offer. Custom response code: ${BillingCustomResponseCode.PROMO_OFFER_NOT_FOUND}"),
        )


    class BillingMissingCurrentPurchaseUserIdException :
        BillingCustomResponseErrorException(
            responseCode = BillingCustomResponseCode.MISSING_CURRENT_PURCHASE_USER_ID,
            message = "missing_current_purchase_user_id",
            cause = Throwable("The user id of the current purchase was not found Custom response code: ${BillingCustomResponseCode.MISSING_CURRENT_PURCHASE_USER_ID}"),
        )

    class BillingPurchaseValidationError :
        BillingCustomResponseErrorException(
            responseCode = BillingCustomResponseCode.PURCHASE_VALIDATION_ERROR,
            message = "billing_purchase_validation_error",
            cause = Throwable("There was an error trying to validate the purchase! Custom response code: ${BillingCustomResponseCode.PURCHASE_VALIDATION_ERROR}"),
        )
}
