package app.start

import app.bridge.model.UserProfileEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import outcome.AppError
import outcome.Either

/** Authenticates the user at start-up and yields the profile, or the error that stopped it. */
interface AuthenticationFlow {
    fun states(): Flow<Either<AppError, UserProfileEntity>?>

    /** The results of [states], which never emits null. */
    fun authenticate(): Flow<Either<AppError, UserProfileEntity>> = states().filterNotNull()
}
