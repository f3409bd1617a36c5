/*
 * Room database stored under the name "AsyncStorage" that exposes a StorageDao; create builds it
 * with the builder's default settings and no extra options.
 */
package com.pelmerel.persistence.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.playback.db.StorageDao

abstract class AsyncStorageDatabase : RoomDatabase() {
    abstract fun getCacheDao(): StorageDao

    companion object {
        fun create(context: Context): AsyncStorageDatabase =
            Room.databaseBuilder(
                context,
                AsyncStorageDatabase::class.java,
                "AsyncStorage",
            ).build()
    }
}
