package app.billing2

import app.audio.limiter.SessionRepository
import app.bridge.model.Subscription
import com.android.billingclient.api.Purchase
import com.pelmerel.app.core.billing.BillingResponseErrorException
import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.EventsService
import com.pelmerel.app.core.profile.ProfileRemoteRepository
import logging.Logger

class PrePurchaseValidator(
	private val userProfileServiceWrapper: SessionRepository,
	private val verifySameUserUseCase: ProfileRemoteRepository,
	private val eventsService: EventsService
) : PurchaseVerifier {

	// The obfuscated account id has the form "<userId>:<suffix>"; returns the user id part.
	private fun extractUserId(input: String?): String? {
		// The greedy group splits at the last colon that has a character after it, so "a:b:c"
		// gives "a:b". A null input, or "abc:" with nothing after the colon, gives null.
		val matchResult = input?.let { Regex("(.+):.+").find(it) }
		if (matchResult != null && matchResult.groups.size > 1) {
			return matchResult.groupValues[1]
		}

		return null
	}

	private fun reportPurchaseNotAllowed(purchase: Purchase?, sub: Subscription.PremiumSubscription?) {
		val currentPurchaseUserId = extractUserId(purchase?.accountIdentifiers?.obfuscatedAccountId) ?: ""

		val params = mapOf(
			"accountId" to currentPurchaseUserId,
			"currentPurchaseProductId" to (purchase?.products?.firstOrNull() ?: ""),
			"currentSubscriptionProductId" to (sub?.productId ?: ""),
			"subscriptionProvider" to (sub?.paymentProviderType?.value ?: ""),
			"subscriptionPlanType" to (sub?.paymentPlanType?.value ?: ""),
			"freeTrial" to (sub?.isFreeTrial?.toString() ?: ""),
			"cancelled" to (sub?.isCancelled?.toString() ?: "")
		)
		this.eventsService.trackEvent(AnalyticsEvent.BILLING_PURCHASE_NOT_ALLOWED, params)
	}

	private suspend fun validateUserId(purchase: Purchase) {
		val purchaseAccountIdentifier = purchase.accountIdentifiers?.obfuscatedAccountId
		val currentPurchaseUserId = extractUserId(purchaseAccountIdentifier)

		if (currentPurchaseUserId.isNullOrEmpty()) {
			Logger.forest.tag(TAG).debug("Current purchase user id not found $purchaseAccountIdentifier")
			throw BillingResponseErrorException.BillingMissingCurrentPurchaseUserIdException()
		}

		// A Left from the profile lookup counts as a different user, so a failed request also
		// rejects the purchase.
		val sameUser = verifySameUserUseCase.requestProfile(currentPurchaseUserId).fold(
			ifLeft = { false },
			ifRight = { it }
		)

		if (!sameUser) {
			this.reportPurchaseNotAllowed(purchase, null)
			throw BillingResponseErrorException.BillingPurchaseNotAllowedException()
		}
	}

	override suspend fun verifyPurchase(purchase: Purchase?) {
		val subscription = userProfileServiceWrapper.sessionState.subscription

		// Verify user is not upgrading to a new subscription while already on a premium one.
		if (subscription is Subscription.PremiumSubscription) {
			// The check is a substring test, so a premium "gold" subscription allows a purchase of
			// "gold_yearly". A non-null purchase with no products passes through ?: true, and a
			// null purchase is always rejected here.
			val isSameSubscription = purchase != null && (purchase.products.firstOrNull()?.contains(subscription.productId ?: "") ?: true)

			if (!isSameSubscription) {
				reportPurchaseNotAllowed(purchase, subscription)
				throw BillingResponseErrorException.BillingPurchaseNotAllowedException()
			}
		}

		if (purchase != null) {
			validateUserId(purchase)
		}
	}
	companion object {
		private const val TAG = "DefaultBillingPrePurchaseValidator"
	}

}
