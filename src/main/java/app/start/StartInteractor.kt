/*
 * Produces a one-shot flow that picks the start path. With a stored access token it authorizes,
 * and falls back to preregistration only when authorization fails with AppError.Empty. Without a
 * token it preregisters directly.
 */
package app.start

import app.authorization.AuthenticationManager
import app.bridge.model.UserProfileEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import outcome.AppError
import outcome.Either

class StartInteractor(
    private val authenticationManager: AuthenticationManager,
    private val authorizationInteractor: AuthorizationInteractor,
    private val preregistrationInteractor: PreregistrationInteractor
) : AuthenticationFlow {
    /**
     * The flow emits exactly once per collection, and the work runs anew each time it is
     * collected.
     */
    override fun states(): Flow<Either<AppError, UserProfileEntity>?> = flow {
        emit(
            if (authenticationManager.accessToken != null) {
                authorizationInteractor.authorize()
                    .let { result ->
                        if (result is Either.Left && result.value is AppError.Empty) {
                            preregistrationInteractor.preregister()
                        } else {
                            result
                        }
                    }
            } else {
                preregistrationInteractor.preregister()
            }
        )
    }
}
