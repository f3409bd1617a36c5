/*
 * Provider that combines a RemoteDataSource and a Refreshable through
 * ReactionsModule.createReactionsUploadQueue into a SendSource, and rejects a null result with an
 * exception.
 */
package app.di.data;

import app.data.Refreshable;
import app.data.RemoteDataSource;
import app.data.SendSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CacheModule implements Factory {
    public static SendSource provideCache(RemoteDataSource theLibraryDao, Refreshable theSettings) {
        return Preconditions.checkNotNullFromProvides(ReactionsModule.INSTANCE.createReactionsUploadQueue(theLibraryDao, theSettings));
    }
}
