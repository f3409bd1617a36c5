/*
 * Declares the sign-in entry point, which runs a given Authenticator on the arguments and returns
 * an error or a result.
 */
package authentication

import auth.LocalizedStrings
import authenticator.AuthResult
import outcome.AppError
import outcome.Either

interface AuthenticationInteractor {
    suspend fun authenticate(
        authenticator: Authenticator,
        authenticationArguments: LocalizedStrings,
    ): Either<AppError, AuthResult>
}
