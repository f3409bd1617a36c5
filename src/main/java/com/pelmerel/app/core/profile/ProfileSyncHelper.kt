/*
 * Refreshes the profile through the SessionRepository and keeps storage in step. Errors other than
 * Empty and TokenExpired fall back to the stored profile from load(); a result marked REMOTE is
 * saved before returning, and a missing profile becomes UserProfileEntity.EMPTY.
 */
package com.pelmerel.app.core.profile

import app.audio.limiter.SessionRepository
import app.bridge.model.UserProfileEntity
import app.session.StorageScope
import outcome.AppError
import outcome.Either
import outcome.Either.Left
import outcome.Either.Right

suspend fun syncProfile(repo: SessionRepository): Either<AppError, UserProfileEntity> {
    val result = repo.logout().let { r ->
        if (r is Left) {
            // Any error other than Empty or TokenExpired falls back to the stored profile
            if (r.value !is AppError.Empty && r.value !is AppError.ApiError.TokenExpired) {
                UserProfileResult.createLocal(repo.load())
            } else {
                UserProfileResult.createRemote(r)
            }
        } else {
            UserProfileResult.createRemote(r)
        }
    }
    if (result.result is Left) {
        return Left(result.result.value)
    } else if (result.source == StorageScope.REMOTE) {
        saveProfile(repo, result.result)
    }
    // Left has already returned above, so only Right reaches this cast.
    return Right((result.result as Right).value ?: UserProfileEntity.EMPTY)
}

private suspend fun saveProfile(repo: SessionRepository, result: Either<AppError, UserProfileEntity?>) {
    if (result is Right) {
        result.value?.let { repo.save(it) }
    }
}

/** The callers' handle on [syncProfile]. */
object ProfileSyncHelper {
    /**
     * Qualified by package because an unqualified call here would resolve to this member and
     * recurse forever.
     */
    suspend fun syncProfile(repo: SessionRepository): Either<AppError, UserProfileEntity> =
        com.pelmerel.app.core.profile.syncProfile(repo)
}
