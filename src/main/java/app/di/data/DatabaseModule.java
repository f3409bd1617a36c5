/*
 * Provider that builds the RemoteDataSource from the AppDatabase through
 * ReactionsModule.createReactionRequestsRepository. A null result throws instead of being
 * injected.
 */
package app.di.data;

import com.pelmerel.persistence.database.AppDatabase;

import app.data.RemoteDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DatabaseModule implements Factory {
    public static RemoteDataSource provideLibraryDao(AppDatabase theDatabase) {
        return Preconditions.checkNotNullFromProvides(ReactionsModule.INSTANCE.createReactionRequestsRepository(theDatabase));
    }
}
