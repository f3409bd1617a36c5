/*
 * Sends a profile identification update mutation through the Apollo client for the name-and-handle
 * input and returns whatever the app's toFlow extension builds from that call. doRun wraps the
 * result in Either.Right and never builds a Left itself.
 */
package app.onboarding

import app.network.toFlow
import app.user.UserProfileIdentificationUpdateMutation
import app.usecase2.UseCaseRunner
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import outcome.AppError
import outcome.Either

class SetupProfileUseCase(
    private val client: ApolloClient,
) : UseCaseRunner<Any?, Any>() {
    override suspend fun doRun(input: Any?): Either<AppError, Any> {
        // The input must be a ProfileInput, or the cast throws before any request is made.
        return Either.Right(handleInput(input as ProfileInput))
    }
    
    protected suspend fun handleInput(input: ProfileInput): Any {
        return when (input) {
            is ProfileInput.NameAndHandle -> {
                // The mapper ignores the returned mutation data and always yields
                // SetupResult.Success.
                fetchNetworkFirst(UserProfileIdentificationUpdateMutation(
                    username = input.username,
                    firstName = input.firstName,
                    lastName = input.lastName
                ), { SetupResult.Success })
            }
        }
    }

    // Runs the operation network-first, emitting Loading before the mapped result
    private suspend fun <D : Mutation.Data> fetchNetworkFirst(
        operation: Mutation<D>,
        block: (D) -> SetupResult
    ): Any {
        val response = client.mutation(operation)
        // The mapper, the Loading value and the NetworkFirst policy are all passed on to toFlow.
        return response.toFlow(block, SetupResult.Loading, FetchPolicy.NetworkFirst)
    }
}
