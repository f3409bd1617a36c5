package cardupdate

import autologin.AutologinRepository
import app.audio.limiter.SessionRepository
import app.bridge.model.PaymentProvider
import app.bridge.model.Subscription
import app.bridge.model.SubscriptionTier
import app.buildhost.BuildHostSelector
import location.CountryFlags
import outcome.AppError
import outcome.Either

/**
 * Implementation of [GracePeriodService] that checks whether the payment card update should be offered.
 *
 * It should be offered if the user has a **Premium** subscription in a **grace period** state
 * whose payment provider is not Android.
 */
class AutologinCardUpdateChecker constructor(
    private val userProfileService: SessionRepository,
    private val autologinRepository: AutologinRepository,
    private val hostsConfig: BuildHostSelector
) : GracePeriodService {

    /**
     * Determines whether the card update should be offered.
     *
     * True when:
     * - Subscription is a premium subscription
     * - Subscription is in a grace period state
     * - The subscription provider is not Android
     */
    override fun shouldShowUpdateCard(): Boolean {
        // Reads the current session value once. Any subscription type not listed below also gives
        // false.
        val subscription = userProfileService.sessionFlow.value.subscription

        return when (subscription) {
            is Subscription.FreeTrialSubscription,
            is Subscription.FreeSubscription -> false

            is Subscription.PremiumSubscription -> isGracePeriodNonAndroid(subscription)

            else -> false
        }
    }

    /**
     * Returns the card update URL, but **only if** the subscription is premium
     * and paid through Adyen or Vipps; otherwise [AppError.Cancelled].
     *
     * This method fetches an autologin token and constructs the card update URL.
     */
    override suspend fun getUpdateCardState(): Either<AppError, String> {
        val subscription = userProfileService.sessionFlow.value.subscription

        if (subscription is Subscription.PremiumSubscription) {
            // Only Adyen and Vipps reach the token fetch. Every other provider and every
            // non-premium subscription ends in Cancelled.
            when (subscription.paymentProviderType) {
                PaymentProvider.ADYEN,
                PaymentProvider.VIPPS -> return fetchUpdateCardUrl()

                else -> Unit
            }
        }

        return Either.Left(AppError.Cancelled)
    }

    /**
     * Attempts to fetch an autologin token and build the URL for updating the card.
     */
    private suspend fun fetchUpdateCardUrl(): Either<AppError, String> {
        // A repository error is passed through unchanged. A success with no token value becomes
        // Cancelled instead of a URL.
        return when (val result = autologinRepository.getAutologinToken()) {
            is Either.Left -> Either.Left(result.value)
            is Either.Right -> when (val token = result.value?.value) {
                null -> Either.Left(AppError.Cancelled)
                else -> Either.Right(buildUpdateCardUrl(token))
            }
        }
    }

    /**
     * Constructs the autologin URL to update the card, based on user region and token.
     *
     * @param token The autologin token.
     * @return A fully formatted URL string.
     */
    private fun buildUpdateCardUrl(token: String): String {
        // Region is read from a fresh session value, separate from the one used for the
        // subscription check.
        val region = userProfileService.sessionFlow.value.region
        // With no region, the Denmark code decides the host.
        val location = CountryFlags.findByCode(region ?: CountryFlags.Denmark.code)
        // The token is inserted as is. For example, token abc gives
        // "<host>?alt=abc&target=updatecard".
        return "${hostsConfig.resolveHostName(location)}?alt=$token&target=updatecard"
    }

    /**
     * Returns true if the subscription is in a grace period state
     * and its payment provider is not Android.
     */
    private fun isGracePeriodNonAndroid(subscription: Subscription.PremiumSubscription): Boolean {
        // GRACE_PERIOD and GRACE_PERIOD_PLUS both count. An Android provider excludes the
        // subscription whatever its tier.
        return subscription.paymentProviderType != PaymentProvider.ANDROID &&
                (subscription.paymentPlanType == SubscriptionTier.GRACE_PERIOD || subscription.paymentPlanType == SubscriptionTier.GRACE_PERIOD_PLUS)
    }
}
