/*
 * Exchanges a legacy authorization string for an access token through a GraphQL query. fetch
 * builds the query and runs it through ApolloFetcher with a mapper that copies the token and
 * refresh token into an AccessToken. A null mapped result becomes a GenericApiError, and execute
 * only delegates to fetch.
 */
package app.authorization

import com.apollographql.apollo3.ApolloClient
import app.api.graphql.RefreshLegacyAuthorizationQuery
import app.di6.ApolloFetcher
import app.dispatchers.ApiProvider
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import app.session.AccessToken
import app.usecase2.CoroutineUseCase
import outcome.AppError
import outcome.Either
import outcome.map

class AuthorizedFetcher(
  private val client: ApolloClient,
  coroutineScopeProvider: ApiProvider
) : CoroutineUseCase<AuthorizedFetcher.Params, Either<AppError, AccessToken>>(
  coroutineScopeProvider = coroutineScopeProvider
) {

  suspend fun fetch(params: Params): Either<AppError, AccessToken> {
    val apolloRequest = client.query(
      RefreshLegacyAuthorizationQuery(
        authorization = params.authorization
      )
    )
    // NetworkOnly skips the normalized cache, so each call asks the server. The return inside map
    // leaves fetch with a Left when the mapped value is null.
    return ApolloFetcher.executeRequest(
      apolloRequest,
      { response: RefreshLegacyAuthorizationQuery.Data ->
        AccessToken(
          value = response.result.token,
          refreshToken = response.result.refreshToken
        )
      },
      null,
      FetchPolicy.NetworkOnly
    ).map { it ?: return Either.Left(AppError.ApiError.GenericApiError("Response body is null")) }
  }

  data class Params(
    val authorization: String
  )

  override suspend fun execute(params: Params): Either<AppError, AccessToken> {
    return fetch(params)
  }

}
