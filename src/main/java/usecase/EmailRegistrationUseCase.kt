/*
 * Sends an EmailRegistrationMutation, built from the sign-up parameters, through the Apollo
 * client. It turns the returned access token into an AuthResult.
 */
package usecase

import app.authentication.params.AuthenticationParams
import app.auth.EmailRegistrationMutation
import app.di6.executeRequest
import app.usecase2.UseCaseRunner
import authentication.AuthResultMapper
import authenticator.AuthResult
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import outcome.AppError
import outcome.Either
import outcome.map

/**
 * Creates an e-mail account (EmailRegistrationMutation) and signs it in. A gateway error stays a
 * Left, so the sign-up screen can show that the user exists.
 */
class EmailRegistrationUseCase(
    private val client: ApolloClient,
) : UseCaseRunner<AuthenticationParams, AuthResult>() {

    override suspend fun doRun(arguments: AuthenticationParams): Either<AppError, AuthResult> {
        val mutation = EmailRegistrationMutation(
            email = arguments.email,
            name = arguments.userName,
            password = arguments.password,
            countryCode = arguments.description,
            preregisterId = arguments.url,
            currentCountry = arguments.name,
        )
        // The request always goes to the network, never the cache. The lambda maps the access
        // token fragment to an AuthResult, and Unauthorized is passed as the fallback value. The
        // final map replaces a null result with Unauthorized, so a successful call never yields
        // null.
        return client.mutation(mutation)
            .executeRequest(
                { AuthResultMapper.map(it.accessToken.fragments.accessTokenFragment) },
                AuthResult.Unauthorized,
                FetchPolicy.NetworkOnly,
            )
            .map { it ?: AuthResult.Unauthorized }
    }
}
