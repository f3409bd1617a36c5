/*
 * Adapts AuthenticationUseCase to the Authenticator interface under provider NONE.
 */
package authentication

import app.authentication.welcome.AuthProvider
import auth.LocalizedStrings
import authenticator.AuthResult
import outcome.AppError
import outcome.Either

class AuthenticationArgsUseCase(
    private val useCase: AuthenticationUseCase
) : Authenticator {

    override val type = AuthProvider.NONE

    /**
     * The strings are ignored; the result is the use case run with Unit.
     */
    override suspend fun authenticate(strings: LocalizedStrings): Either<AppError, AuthResult> =
        useCase.run(Unit)

}
