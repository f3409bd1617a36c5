package app.billing2

import app.di6.fetchWithFallback
import app.dispatchers.ApiProvider
import app.subscription.VerifySubscriptionPurchaseQuery
import app.usecase2.CoroutineUseCase
import com.apollographql.apollo3.ApolloClient

/**
 * Sends a purchase token and product id to the VerifySubscriptionPurchase mutation.
 */
class PurchaseVerifier2(
    private val client: ApolloClient,
    coroutineScopeProvider: ApiProvider,
) : CoroutineUseCase<PurchaseVerifier2.Params, Boolean>(coroutineScopeProvider = coroutineScopeProvider) {
    /**
     * Resolves to the mutation's success flag; false is the other value passed to fetchWithFallback.
     */
    override suspend fun execute(parameters: Params): Boolean =
        client.query(
            VerifySubscriptionPurchaseQuery(
                purchaseToken = parameters.purchaseToken,
                productId = parameters.productId,
            ),
        ).fetchWithFallback(
            { response -> response.result.subscriptionValid },
            false,
        )

    data class Params(
        val purchaseToken: String,
        val productId: String,
    )
}
