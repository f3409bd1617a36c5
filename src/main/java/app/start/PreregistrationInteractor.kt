package app.start

import app.bridge.model.UserProfileEntity
import outcome.AppError
import outcome.Either

/** Signs a user without a token in as an anonymous (preregistered) user. */
interface PreregistrationInteractor {
    suspend fun preregister(): Either<AppError, UserProfileEntity>
}
