package usecase

import app.authentication.params.AuthenticationParams
import app.authentication.welcome.AuthProvider
import auth.LocalizedStrings
import authentication.Authenticator
import authenticator.AuthResult
import outcome.AppError
import outcome.Either

/**
 * The e-mail sign-up as an [Authenticator]; it takes the [AuthenticationParams] that the sign-up
 * interactor builds.
 */
class EmailRegistrationUseCaseAdapter(
    private val useCase: EmailRegistrationUseCase,
) : Authenticator {
    override val type = AuthProvider.EMAIL

    override suspend fun authenticate(arguments: LocalizedStrings): Either<AppError, AuthResult> =
        useCase.run(arguments as AuthenticationParams)
}
