/*
 * Runs the e-mail sign-in query through Apollo and turns the returned access token into an
 * AuthResult inside UseCaseRunner's doRun.
 */
package usecase

import app.auth.EmailAuthenticationQuery
import app.di6.executeRequest
import app.usecase2.UseCaseRunner
import authentication.AuthResultMapper
import authentication.AuthenticationArguments
import authenticator.AuthResult
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import outcome.AppError
import outcome.Either
import outcome.map

/**
 * Signs in with e-mail and password (EmailAuthenticationQuery). A gateway error stays a Left, so
 * the sign-in screen can tell wrong credentials from other failures.
 */
class EmailAuthenticationUseCase(
    private val client: ApolloClient,
) : UseCaseRunner<AuthenticationArguments, AuthResult>() {

    override suspend fun doRun(arguments: AuthenticationArguments): Either<AppError, AuthResult> {
        // The arguments map by position, not by name: id is sent as locale, and a blank url
        // becomes an absent preregisterId rather than being sent.
        val query = EmailAuthenticationQuery(
            email = arguments.usernameTyped,
            password = arguments.passwordTyped,
            locale = arguments.id,
            preregisterId = Optional.presentIfNotNull(arguments.url.ifBlank { null }),
        )
        // NetworkOnly bypasses the cache, and Unauthorized is given to executeRequest as its
        // fallback. The final map also turns a null successful value into Unauthorized, so a Right
        // never carries null.
        return client.query(query)
            .executeRequest(
                { AuthResultMapper.map(it.accessToken.fragments.accessTokenFragment) },
                AuthResult.Unauthorized,
                FetchPolicy.NetworkOnly,
            )
            .map { it ?: AuthResult.Unauthorized }
    }
}
