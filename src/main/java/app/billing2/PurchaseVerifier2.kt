package app.billing2

import app.di6.executeRequest
import app.dispatchers.ApiProvider
import app.subscription.VerifySubscriptionPurchaseMutation
import app.usecase2.CoroutineUseCase
import d9.b_2

/**
 * Sends a purchase token and product id to the VerifySubscriptionPurchase mutation.
 */
class PurchaseVerifier2(
    private val client: b_2,
    coroutineScopeProvider: ApiProvider,
) : CoroutineUseCase<Boolean, PurchaseVerifier2.Params>(coroutineScopeProvider = coroutineScopeProvider) {
    /**
     * Resolves to the mutation's success flag; false is the other value passed to executeRequest.
     */
    override suspend fun execute(parameters: Params): Boolean =
        executeRequest(
            apiRequest =
                client.T(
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
