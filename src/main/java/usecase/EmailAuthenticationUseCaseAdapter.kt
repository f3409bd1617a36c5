package usecase

import app.authentication.welcome.AuthProvider
import auth.LocalizedStrings
import authentication.AuthenticationArguments
import authentication.Authenticator
import authenticator.AuthResult
import outcome.AppError
import outcome.Either

/**
 * The e-mail sign-in as an [Authenticator]; it takes the [AuthenticationArguments] that the sign-in
 * interactor builds.
 */
class EmailAuthenticationUseCaseAdapter(
    private val useCase: EmailAuthenticationUseCase,
) : Authenticator {
    override val type = AuthProvider.EMAIL

    override suspend fun authenticate(arguments: LocalizedStrings): Either<AppError, AuthResult> =
        useCase.run(arguments as AuthenticationArguments)
}
