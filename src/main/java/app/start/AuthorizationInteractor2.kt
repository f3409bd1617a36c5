package app.start

import app.audio.limiter.SessionRepository
import app.authorization.AuthenticationManager
import app.audio.limiter.clearUserProfile
import app.bridge.model.UserProfileEntity
import com.pelmerel.app.core.profile.ProfileSyncHelper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import outcome.AppError
import outcome.Either
import kotlin.coroutines.resume

class AuthorizationInteractor2(
    private val authenticationManager: AuthenticationManager,
    private val userProfileServiceWrapper: SessionRepository
) : AuthorizationInteractor {
    override suspend fun authorize(): Either<AppError, UserProfileEntity> {
        // Suspends until the callback passed to refreshLegacyAuthorization runs. If the coroutine is
        // cancelled first, a later result is dropped.
        val authorization: Either<AppError, String> = suspendCancellableCoroutine { continuation ->
            authenticationManager.refreshLegacyAuthorization(ResumeWithResultLambda(continuation))
        }
        return if (authorization is Either.Left && authorization.value is AppError.ApiError.TokenExpired) {
            // An expired token is reported as is, after the profile service has been told
            userProfileServiceWrapper.clearUserProfile()
            authorization
        } else {
            // Any other error, and any success, is replaced by the result of the profile sync. The
            // authorization value itself is discarded.
            ProfileSyncHelper.syncProfile(userProfileServiceWrapper)
        }
    }

    private class ResumeWithResultLambda(private val onResult: CancellableContinuation<Either<AppError, String>>) :
        Function1<Either<AppError, String>, Unit> {

        override fun invoke(result: Either<AppError, String>) {
            // The callback must fire once only. A second resume on the same continuation throws
            // IllegalStateException.
            onResult.resume(result)
        }
    }
}
