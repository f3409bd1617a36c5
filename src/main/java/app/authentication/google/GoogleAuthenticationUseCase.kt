/*
 * Exchanges a Google ID token for an AuthResult through a GraphQL query. UseCaseRunner calls
 * doRun, which builds the query variables from GoogleAuthenticationArguments.
 */
package app.authentication.google

import app.graphql.auth2.GoogleAuthenticationQuery
import app.usecase2.UseCaseRunner
import authenticator.AuthResult
import authentication.AuthResultMapper
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.ApolloClient
import app.di6.fetchWithFallback
import outcome.AppError
import outcome.Either

class GoogleAuthenticationUseCase(
    private val client: ApolloClient,
) : UseCaseRunner<GoogleAuthenticationArguments, AuthResult>() {

    override suspend fun doRun(arguments: GoogleAuthenticationArguments): Either<AppError, AuthResult> {
        // Fields are mapped by position rather than by name: url becomes preregisterUserId, id
        // becomes locale, description becomes countryCode and name becomes currentCountryCode.
        val query = GoogleAuthenticationQuery(
            token = arguments.token,
            preregisterUserId = arguments.url,
            locale = arguments.id,
            countryCode = arguments.description,
            currentCountryCode = arguments.name,
        )

        // This always returns Right, with network-first fetching and AuthResult.Unauthorized
        // passed as the fallback value.
        return Either.Right(client.query(query)
            .fetchWithFallback(
                { AuthResultMapper.map(it.result.fragments.accessTokenFragment) },
                AuthResult.Unauthorized,
                FetchPolicy.NetworkFirst,
            ))
    }
}
