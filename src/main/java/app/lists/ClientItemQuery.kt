/*
 * Sends the input list as an ItemRequest mutation through the Apollo client and hands it, together
 * with FlagPredicate, to ApolloFetcher.executeRequest, whose Either<AppError, Boolean> becomes the
 * result.
 */
package app.lists

import app.di6.ApolloFetcher
import app.dispatchers.ApiProvider
import app.usecase2.CoroutineUseCase
import com.apollographql.apollo3.ApolloClient
import operations.ItemRequest
import outcome.AppError
import outcome.Either

class ClientItemQuery(
    private val client: ApolloClient,
    coroutineScopeProvider: ApiProvider
) : CoroutineUseCase<List<Any?>, Any?>(coroutineScopeProvider), ListProcessor {

    override suspend fun processItems(input: List<Any?>): Either<AppError, Boolean> =
        ApolloFetcher.executeRequest(client.mutation(ItemRequest(input)), FlagPredicate, false)

    override suspend fun execute(input: List<Any?>): Any? {
        // The Either itself is returned, typed as Any?, so callers of execute must cast it to read
        // the Boolean or the error.
        return processItems(input)
    }

    // A missing flag counts as false.
    private object FlagPredicate : (ItemRequest.Item) -> Boolean {
        override fun invoke(item: ItemRequest.Item): Boolean = item.isFlagged() ?: false
    }
}
