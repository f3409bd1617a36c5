package authentication

import app.api.graphql.PreregisterQuery
import app.usecase2.UseCaseRunner
import auth.DataFetcher
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import app.di6.fetchWithFallback
import authenticator.AuthResult
import outcome.AppError
import outcome.Either

class AuthenticationUseCase(
    private val client: ApolloClient,
    private val authenticationArgumentsFactory: DataFetcher
) : UseCaseRunner<Unit, AuthResult>() {
    override suspend fun doRun(input: Unit): Either<AppError, AuthResult> =
        Either.Right(this.loadAuthentication(input))
    /**
     * The argument is unused; every input comes from the fetcher.
     */
    protected suspend fun loadAuthentication(argument: Unit): AuthResult {
        val args = authenticationArgumentsFactory.fetch()
        // Fetched fields map as id to locale, description to countryCode, and name to
        // currentCountryCode.
        val query = PreregisterQuery(
            locale = args.id,
            countryCode = args.description,
            currentCountryCode = args.name
        )
        // AuthResult.Unauthorized is the fallback value, and the mapper reads only the access token
        // fragment.
        return client.query(query).fetchWithFallback(
            { AuthResultMapper.map(it.accessToken.fragments.accessTokenFragment) },
            AuthResult.Unauthorized,
            FetchPolicy.NetworkFirst
        )
    }
}
