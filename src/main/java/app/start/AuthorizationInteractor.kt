package app.start

import app.bridge.model.UserProfileEntity
import outcome.AppError
import outcome.Either

/** Refreshes the stored session of a user who already holds an access token. */
interface AuthorizationInteractor {
    suspend fun authorize(): Either<AppError, UserProfileEntity>
}
