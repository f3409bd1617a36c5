/*
 * Hilt module that opens the app's two databases from the application context and shares each one
 * across the singleton component. Each provider calls a private getInstance extension on the
 * database's companion, which forwards to its create factory. @Singleton makes Hilt run each
 * provider at most once, so create runs once per database.
 */
package app.di2

import android.content.Context
import com.pelmerel.persistence.database.AppDatabase
import com.pelmerel.persistence.database.AsyncStorageDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    @Provides
    @Singleton
    fun provideAsyncStorageDatabase(
        @ApplicationContext context: Context,
    ): AsyncStorageDatabase {
        return AsyncStorageDatabase.getInstance(context)
    }

    @Provides
    @Singleton
    fun provideAppDatabase(
        @ApplicationContext applicationContext: Context,
    ): AppDatabase {
        return AppDatabase.getInstance(applicationContext)
    }
}

// The databases' factories under the names this module calls.
private fun AsyncStorageDatabase.Companion.getInstance(context: Context) = create(context)
private fun AppDatabase.Companion.getInstance(context: Context) = create(context)
