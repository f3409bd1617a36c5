package app.billing2

import app.di6.executeRequest
import app.dispatchers.ApiProvider
import app.subscription.VerifySubscriptionPurchaseMutation
import app.usecase2.CoroutineUseCase
import com.apollographql.apollo3.ApolloClient

/**
 * Sends a purchase token and product id to the VerifySubscriptionPurchase mutation.
 */
class PurchaseVerifier2(
    private val client: ApolloClient,
    coroutineScopeProvider: ApiProvider,
) : CoroutineUseCase<Boolean, PurchaseVerifier2.Params>(coroutineScopeProvider = coroutineScopeProvider) {
    /**
     * Resolves to the mutation's success flag; false is the other value passed to executeRequest.
     */
    override suspend fun execute(parameters: Params): Boolean =
        executeRequest(
            apiRequest =
                client.query(
                    VerifySubscriptionPurchaseMutation(
                        purchaseToken = parameters.purchaseToken,
                        productId = parameters.productId,
                    ),
                ),
            mapToValue = { response -> response.verifySubscriptionPurchase.success },
            false,
        )

    data class Params(
        val purchaseToken: String,
        val productId: String,
    )
}
