package app.start

import app.bridge.model.UserProfileEntity
import kotlinx.coroutines.flow.Flow
import outcome.AppError
import outcome.Either

/** Authenticates the user at start-up and yields the profile, or the error that stopped it. */
interface AuthenticationFlow {
    fun states(): Flow<Either<AppError, UserProfileEntity>?>
}
