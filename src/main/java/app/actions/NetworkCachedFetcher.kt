/*
 * Sends a reset-password mutation for an email and yields whether the reset was reported sent. The
 * same call is reachable both as a Resolver and as a UseCaseRunner.
 */
package app.actions

import com.apollographql.apollo3.ApolloClient
import app.auth.ResetPasswordMutation
import app.di6.executeRequest
import app.usecase2.UseCaseRunner
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import outcome.AppError
import outcome.Either

class NetworkCachedFetcher(
    private val client: ApolloClient,
) :
    UseCaseRunner<Any?, Boolean?>(),
    Resolver<String, Boolean> {
    override suspend fun resolve(email: String): Either<AppError, Boolean?> = fetchCached(email)

    /**
     * The untyped param is cast to String, so a non-String param throws ClassCastException.
     */
    override suspend fun doRun(param: Any?) = fetchCached(param as String)

    /**
     * CachePredicate::test maps the response to its sent flag, and NetworkFirst tries the network
     * before the normalized cache.
     */
    protected suspend fun fetchCached(email: String) =
        client
            .mutation(ResetPasswordMutation(email))
            .executeRequest(CachePredicate::test, false, FetchPolicy.NetworkFirst)
}
