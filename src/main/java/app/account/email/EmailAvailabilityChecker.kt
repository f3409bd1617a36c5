/*
 * Asks the server through an Apollo query whether an email address is available, and converts the
 * answer into EmailAvailability. The EmailChecker entry point and the generic use-case execute
 * path both delegate to fetchEmailAvailability, so they behave the same. That method always forces
 * a network request and passes UNDISCLOSED to the fetcher as the fallback value.
 */
package app.account.email

import app.account.email.EmailAvailability.UNDISCLOSED
import queries.UserAvailabilityQuery
import app.di6.ApolloFetcher
import app.dispatchers.ApiProvider
import app.model3.UserAvailability
import app.usecase2.CoroutineUseCase
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy.NetworkOnly

class EmailAvailabilityChecker(
    private val client: ApolloClient,
    coroutineScopeProvider: ApiProvider
) : CoroutineUseCase<Any?, EmailAvailability>(coroutineScopeProvider), EmailChecker {
    override suspend fun checkAvailability(email: String): EmailAvailability {
        return fetchEmailAvailability(email)
    }

    override suspend fun execute(params: Any?): EmailAvailability {
        // The untyped use-case parameter is cast to String, so calling execute with null or a
        // non-String value throws instead of querying.
        return fetchEmailAvailability(params as String)
    }

    /**
     * The query is built once per call, and NetworkOnly skips any cached answer so a stale
     * availability result is never reused.
     */
    suspend fun fetchEmailAvailability(email: String): EmailAvailability {
        return ApolloFetcher.fetchWithFallback(
            client.query(UserAvailabilityQuery(email = email)),
            {
                it.result.toEmailStatus()
            },
            UNDISCLOSED,
            NetworkOnly
        )
    }

    private fun UserAvailability.toEmailStatus() =
        when (this) {
            UserAvailability.EMAIL_AVAILABLE -> EmailAvailability.EMAIL_AVAILABLE
            UserAvailability.EMAIL_UNAVAILABLE -> EmailAvailability.EMAIL_UNAVAILABLE
            UserAvailability.UNDISCLOSED -> UNDISCLOSED
            // UNKNOWN__ is Apollo's generated catch-all for enum values the client schema lacks,
            // so newly added server values also read as UNDISCLOSED.
            UserAvailability.UNKNOWN__ -> UNDISCLOSED
        }
}
