/*
 * Provider that builds a TransferHandler from a FlowFactory, a SendSource and a RemoteDataSource
 * through ReactionsModule.createReactionsRepository. These input types match the outputs of
 * PlaylistRepositoryModule, CacheModule and DatabaseModule.
 */
package app.di.data;

import app.data.RemoteDataSource;
import app.data.SendSource;

import app.net.FlowFactory;

import app.reactions.TransferHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SearchModule implements Factory {
    public static TransferHandler provideSearchSource(FlowFactory recentlyPlayedRepository, SendSource audioRepository, RemoteDataSource libraryRepository) {
        return Preconditions.checkNotNullFromProvides(ReactionsModule.INSTANCE.createReactionsRepository(recentlyPlayedRepository, audioRepository, libraryRepository));
    }
}
