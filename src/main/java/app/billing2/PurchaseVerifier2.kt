/*
 * Checks a subscription purchase with the server by sending VerifySubscriptionPurchaseQuery, built
 * from VerifyParams, through the ApolloClient and reading result.subscriptionValid from the
 * response. execute, the CoroutineUseCase override, reduces the outcome to a plain Boolean through
 * fetchWithFallback. verifyPurchase runs the same query through ApolloFetcher.executeRequest and
 * keeps failures as an Either. Each call builds a new query, so the two paths share no state.
 */
package app.billing2

import app.di6.ApolloFetcher
import app.di6.fetchWithFallback
import app.dispatchers.ApiProvider
import app.subscription.VerifySubscriptionPurchaseQuery
import app.usecase2.CoroutineUseCase
import com.apollographql.apollo3.ApolloClient
import outcome.AppError
import outcome.Either

class PurchaseVerifier2(
    private val client: ApolloClient,
    coroutineScopeProvider: ApiProvider,
) : CoroutineUseCase<PurchaseVerifier2.VerifyParams, Boolean>(coroutineScopeProvider = coroutineScopeProvider) {
    /**
     * Resolves to the mutation's success flag; false is the other value passed to fetchWithFallback.
     */
    override suspend fun execute(parameters: VerifyParams): Boolean =
        client.query(
            VerifySubscriptionPurchaseQuery(
                purchaseToken = parameters.purchaseToken,
                productId = parameters.productId,
            ),
        ).fetchWithFallback(
            { response -> response.result.subscriptionValid },
            false,
        )

    /**
     * The same request with its failure kept: Left holds the request's error, Right the success flag.
     */
    suspend fun verifyPurchase(parameters: VerifyParams): Either<AppError, Boolean> =
        ApolloFetcher.executeRequest(
            client.query(
                VerifySubscriptionPurchaseQuery(
                    purchaseToken = parameters.purchaseToken,
                    productId = parameters.productId,
                ),
            ),
            { response -> response.result.subscriptionValid },
            false,
        )

    /**
     * Both strings go unchanged into the query's purchaseToken and productId arguments.
     */
    data class VerifyParams(
        val purchaseToken: String,
        val productId: String,
    )
}
