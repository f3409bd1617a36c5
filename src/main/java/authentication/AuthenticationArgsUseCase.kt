package authentication

import app.authentication.welcome.AuthProvider
import auth.LocalizedStrings

class AuthenticationArgsUseCase(
    private val useCase: AuthenticationUseCase
) : Authenticator {

    override val type = AuthProvider.NONE

    /**
     * The strings are ignored; the result comes only from AuthenticationUseCase run with Unit.
     */
    override suspend fun execute(strings: LocalizedStrings): AuthResult =
        useCase.invoke(Unit)

}
