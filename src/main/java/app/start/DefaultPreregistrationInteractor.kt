/*
 * Signs in through the authentication manager with arguments from the fetcher, then syncs the user
 * profile on success. Sign-in errors pass through unchanged, and any non-success sign-in result
 * becomes AppError.Empty.
 */
package app.start

import app.audio.limiter.SessionRepository
import app.authorization.AuthenticationManager
import authentication.AuthenticationArgsUseCase
import authentication.AuthenticationUseCase
import app.bridge.model.UserProfileEntity
import authenticator.AuthResult
import auth.DataFetcher
import com.pelmerel.app.core.profile.ProfileSyncHelper
import outcome.AppError
import outcome.Either

class DefaultPreregistrationInteractor(
    private val authenticationManager: AuthenticationManager,
    private val userProfileServiceWrapper: SessionRepository,
    private val authenticationArgumentsFactory: DataFetcher,
    private val useCase: AuthenticationUseCase
) : PreregistrationInteractor {

    override suspend fun preregister(): Either<AppError, UserProfileEntity> {
        // fetch() runs before signInWith is called, because it is evaluated as an argument.
        val authenticationResult = authenticationManager.signInWith(
            useCase = AuthenticationArgsUseCase(useCase),
            authenticationArguments = authenticationArgumentsFactory.fetch()
        )
        return when (authenticationResult) {
            is Either.Right -> if (authenticationResult.value is AuthResult.Success) {
                // Only a successful sign-in reaches the profile sync, and the sync's result is
                // returned as is.
                ProfileSyncHelper.syncProfile(userProfileServiceWrapper)
            } else {
                // A Right holding any AuthResult other than Success is reported as AppError.Empty,
                // which drops which result it was.
                Either.Left(AppError.Empty)
            }
            is Either.Left -> Either.Left(authenticationResult.value)
        }
    }
}
