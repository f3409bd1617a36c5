/*
 * Static factory that builds a ListenedAdDao from an ApolloClient and the AppDatabase through
 * DataModule.provideRepository, rejecting a null result with NullPointerException.
 */
package app.repository.factory;

import com.apollographql.apollo3.ApolloClient;
import com.pelmerel.persistence.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ListenedAdRepositoryFactory implements Factory {
    public static ListenedAdDao createListenedAdRepository(ApolloClient apiClient, AppDatabase appDatabase) {
        return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideRepository(apiClient, appDatabase));
    }
}
