package app.billing2

import app.devmenu.featuretoggles.Feature
import app.devmenu.featuretoggles.FeatureOverrides
import com.android.billingclient.api.Purchase
import com.pelmerel.app.core.billing.BillingEventListener
import com.pelmerel.app.core.billing.BillingPayloadStore
import com.pelmerel.app.core.billing.BillingResponseErrorException
import logging.Logger
import outcome.AppError
import outcome.Either
import outcome.getOrElse

class BillingPurchaseProcessor(
	private val eventsPublisher: BillingEventListener,
	private val productDetailsCache: BillingPayloadStore,
	private val verifySubscriptionPurchaseUseCase: PurchaseVerifier2,
	private val featureToggleProvider: FeatureOverrides,
	private val verifyPurchaseTracer: TokenRegistrar,
) : PurchaseSyncer {

	/**
	 * Only the first product of a multi-product purchase is used for matching, verification and
	 * events.
	 */
	private fun Purchase.getRequiredPurchaseProductId(): String = products.firstOrNull() ?: ""

	private fun Purchase.hasIdentifiers(): Boolean = !this.accountIdentifiers?.obfuscatedAccountId.isNullOrEmpty() && !this.accountIdentifiers?.obfuscatedProfileId.isNullOrEmpty()

	private fun AppError.log() {
		// A GenericApiError with a cause is logged at error level with its stack trace; every
		// other error is logged only as its string at debug level.
		if (this is AppError.ApiError.GenericApiError) {
			if (this.cause != null) {
				Logger.forest.tag("BillingPurchaseProcessor").error(this.cause!!.message, this.cause)
				return
			}
		}
		Logger.forest.tag("BillingPurchaseProcessor").debug(this.toString())
	}


	private suspend fun traceVerification(purchase: Purchase) {
		val requiredPurchaseProductId = purchase.getRequiredPurchaseProductId()

		verifyPurchaseTracer.registerToken(purchase.purchaseToken, requiredPurchaseProductId)
	}

	private suspend fun verifyPurchaseRemotely(purchase: Purchase): Boolean {
		return if (!purchase.hasIdentifiers()) {
			false
		} else {
			val requiredPurchaseProductId = purchase.getRequiredPurchaseProductId()

			val params = PurchaseVerifier2.VerifyParams(purchase.purchaseToken, requiredPurchaseProductId)
			verifySubscriptionPurchaseUseCase.verifyPurchase(params).getOrElse {
				it.log()
				throw BillingResponseErrorException.BillingPurchaseValidationError()
			}
		}
	}

	override suspend fun syncPurchases(purchases: List<Purchase>, obfuscatedAccountId: String?): Either<Int, Purchase> {
		return purchases.firstOrNull { productDetailsCache.payload.contains(it.getRequiredPurchaseProductId()) }?.let { purchase ->

			val validationSuccessful = if (featureToggleProvider.getFeature(Feature.FEATURE_BILLING_SERVER_PURCHASE_VALIDATION).isEnabled) verifyPurchaseRemotely(purchase) else {
				traceVerification(purchase)
				purchase.hasIdentifiers()
			}

			if (validationSuccessful) {
				this.eventsPublisher.onPurchaseUpdated(purchase, purchase.getRequiredPurchaseProductId())
				Either.Right(purchase)
			} else {
				this.eventsPublisher.onPurchaseAcknowledged(purchase, obfuscatedAccountId ?: "")
				// Error code for a purchase that failed validation
				Either.Left(16)
			}
		} ?: Either.Left(15) // error code for no purchase matching a known product
	}
}
