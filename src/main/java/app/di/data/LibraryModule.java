/*
 * Provider that combines a RequestHandler, a RemoteDataSource and a TransferListener through
 * ReactionsModule.createReactionsSyncUseCase into a SingleFetchSource. The null check runs before
 * the cast, so a null result throws first.
 */
package app.di.data;

import app.data.RemoteDataSource;
import app.data.SingleFetchSource;

import app.net.RequestHandler;

import app.reactions.TransferListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LibraryModule implements Factory {
    public static SingleFetchSource provideLibraryRepository(RequestHandler theApiService, RemoteDataSource theDao, TransferListener theAudioRepository) {
        return (SingleFetchSource) Preconditions.checkNotNullFromProvides(ReactionsModule.INSTANCE.createReactionsSyncUseCase(theApiService, theDao, theAudioRepository));
    }
}
