/*
 * Holds the user's profile: load and logout return either an error or a possibly null profile,
 * save stores one, and sessionFlow and sessionState expose a non-null profile.
 */
package app.audio.limiter

import app.bridge.model.UserProfileEntity
import kotlinx.coroutines.flow.StateFlow
import outcome.AppError
import outcome.Either

interface SessionRepository {
    suspend fun refresh()

    suspend fun logout(): Either<AppError, UserProfileEntity?>

    val sessionFlow: StateFlow<UserProfileEntity>

    val sessionState: UserProfileEntity

    suspend fun load(): Either<AppError, UserProfileEntity?>

    suspend fun save(profile: UserProfileEntity)
}

/** Drops the stored profile (the repository's refresh clears the cached one). */
suspend fun SessionRepository.clearUserProfile() = refresh()
