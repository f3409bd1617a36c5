package authentication

import app.api.graphql.PreregisterQuery
import app.usecase2.UseCaseRunner
import auth.DataFetcher
import cn.AuthResult
import cn.AuthResultMapper
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import app.di6.executeRequest

class AuthenticationUseCase(
    private val client: ApolloClient,
    private val authenticationArgumentsFactory: DataFetcher
) : UseCaseRunner<Unit, AuthResult>() {
    override suspend fun doRun(input: Unit): AuthResult =
        this.loadAuthentication(input)
    /**
     * The argument is unused; every input comes from the fetcher.
     */
    protected suspend fun loadAuthentication(argument: Unit): AuthResult {
        val args = authenticationArgumentsFactory.fetch()
        // Fetched fields map as id to accountId, description to accountType, and name to
        // displayName.
        val query = PreregisterQuery(
            accountId = args.id,
            accountType = args.description,
            displayName = args.name
        )
        // AuthResult.Default is the fallback value, and the mapper reads only the preregister
        // result status.
        return executeRequest(
            dataFlow = client.query(query),
            mapper = { AuthResultMapper.map(it.preregister.result.status) },
            defaultValue = AuthResult.Default,
            strategy = FetchPolicy.NetworkFirst
        )
    }
}
