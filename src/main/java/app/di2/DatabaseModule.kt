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
        return AsyncStorageDatabase.create(context)
    }

    /**
     * The same single-instance rule applies to AppDatabase.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(
        @ApplicationContext applicationContext: Context,
    ): AppDatabase {
        return AppDatabase.create(applicationContext)
    }
}
