/*
 * Reads and clears the stored profile, which is kept as JSON under one fixed key and mapped to an
 * entity by a single mapper.
 */
package com.pelmerel.app.core.profile

import app.playback.db.StorageDao
import app.bridge.model.UserProfileEntity

class UserProfileStorage(
    private val asyncStorageDao: StorageDao
) {

    private val entityMapper = UserProfileEntityMapper()

    suspend fun clearProfile() {
        asyncStorageDao.deleteByKey("userProfile_v2")
    }

    suspend fun loadProfile(): UserProfileEntity? {
        // Null when nothing is stored under the key.
        val json = asyncStorageDao.getValue("userProfile_v2") as String?
        return json?.let { entityMapper.fromJson(it) }
    }

    companion object
}
