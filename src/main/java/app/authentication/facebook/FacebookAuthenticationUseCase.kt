package app.authentication.facebook

import app.auth2.FacebookAuthenticationQuery
import authenticator.AuthResult
import authentication.AuthResultMapper
import app.di6.ApolloFetcher
import app.usecase2.UseCaseRunner
import outcome.AppError
import outcome.Either

class FacebookAuthenticationUseCase(
    private val client: com.apollographql.apollo3.ApolloClient,
) : UseCaseRunner<FacebookAuthenticationArguments, AuthResult>() {
    override suspend fun doRun(arguments: FacebookAuthenticationArguments): Either<AppError, AuthResult> {
        // The arguments map across names: url goes to preregisterUserId, id to locale, description
        // to countryCode, and name to currentCountryCode. Keep this mapping when renaming fields.
        val query = FacebookAuthenticationQuery(
            token = arguments.token,
            preregisterUserId = arguments.url,
            locale = arguments.id,
            countryCode = arguments.description,
            currentCountryCode = arguments.name
        )

        return ApolloFetcher.executeRequest(
            client.query(query),
            {
                AuthResultMapper.map(it.result.fragments.accessTokenFragment)
            },
            AuthResult.Unauthorized,
            com.apollographql.apollo3.cache.normalized.FetchPolicy.NetworkFirst,
        )
    }
}
