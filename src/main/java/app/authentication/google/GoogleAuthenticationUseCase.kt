package app.authentication.google

import app.graphql.auth2.GoogleAuthenticationQuery
import app.usecase2.UseCaseRunner
import authentication.AuthResult
import authentication.AuthResultMapper
import graphql.cache.FetchStrategy
import graphql.client.ApiClient
import graphql.execution.execute

class GoogleAuthenticationUseCase(
    private val client: ApiClient,
) : UseCaseRunner<GoogleAuthenticationArguments, AuthResult>() {

    override suspend fun doRun(arguments: GoogleAuthenticationArguments): AuthResult {
        // Only token comes from the Google sign-in. Every other query field is filled from the
        // LocalizedStrings passed in by the bridge.
        val query = GoogleAuthenticationQuery(
            token = arguments.token,
            acceptLanguage = arguments.url,
            clientId = arguments.id,
            clientTime = arguments.description,
            platform = arguments.name,
        )

        // AuthResult.Unauthorized is passed as the default result, and NetworkFirst is used as the
        // fetch strategy.
        return client.query(query)
            .execute(
                mapper = { AuthResultMapper(it.result.result.result) },
                default = AuthResult.Unauthorized,
                fetchStrategy = FetchStrategy.NetworkFirst,
            )
    }
}
