package authentication

import app.authentication.welcome.AuthProvider
import auth.LocalizedStrings
import authenticator.AuthResult
import outcome.AppError
import outcome.Either

/**
 * One way of signing in (Google, Facebook, email, preregistration); type names it in the events.
 */
interface Authenticator {
    val type: AuthProvider

    suspend fun authenticate(arguments: LocalizedStrings): Either<AppError, AuthResult>
}
