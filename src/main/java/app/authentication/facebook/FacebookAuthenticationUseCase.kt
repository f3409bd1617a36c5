package app.authentication.facebook

import app.auth2.FacebookAuthenticationQuery
import app.authentication.core.AuthResult
import app.authentication.core.toAuthResult
import app.di6.ApolloFetcher
import app.usecase2.UseCaseRunner
import outcome.AppError
import outcome.Either

class FacebookAuthenticationUseCase(
    private val client: com.apollographql.apollo3.ApolloClient,
) : UseCaseRunner<FacebookAuthenticationArguments, AuthResult>() {
    override suspend fun doRun(arguments: FacebookAuthenticationArguments): Either<AppError, AuthResult> {
        // The arguments map across names: url goes to siteId, id to name, description to email,
        // and name to isoCountryCode. Keep this mapping when renaming fields.
        val query = FacebookAuthenticationQuery(
            ctx = arguments.token,
            siteId = arguments.url,
            name = arguments.id,
            email = arguments.description,
            isoCountryCode = arguments.name
        )

        return ApolloFetcher.executeRequest(
            fetcher = client.query(query),
            fetchStrategy = com.apollographql.apollo3.cache.normalized.FetchPolicy.NetworkFirst,
            block = {
                toAuthResult(it.result.payload.fields)
            },
            fallback = AuthResult.Fallback,
        )
    }
}
