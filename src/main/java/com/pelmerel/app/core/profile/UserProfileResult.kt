/*
 * Pairs a profile fetch outcome with the StorageScope it came from.
 */
package com.pelmerel.app.core.profile

import app.bridge.model.UserProfileEntity
import outcome.AppError
import outcome.Either
import app.session.StorageScope

data class UserProfileResult(val result: Either<AppError, UserProfileEntity?>, val source: StorageScope){
    /**
     * createLocal and createRemote fix the source to LOCAL or REMOTE; other scopes need the
     * constructor.
     */
    companion object Factory{
        fun createLocal(result: Either<AppError, UserProfileEntity?>): UserProfileResult =
            UserProfileResult(result, StorageScope.LOCAL)
        fun createRemote(result: Either<AppError, UserProfileEntity?>): UserProfileResult =
            UserProfileResult(result, StorageScope.REMOTE)
    }
}
