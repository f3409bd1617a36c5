package app.di.data;

import app.data.RemoteDataSource;
import app.data.SingleFetchSource;

import app.net.RequestHandler;

import app.reactions.TransferListener;

public abstract class LibraryModule implements q00.d_2 {
    /**
     * Combines the RequestHandler from AudioRepositoryModule, the RemoteDataSource from
     * DatabaseModule and the TransferListener from HomeModule.
     */
    public static SingleFetchSource provideLibraryRepository(RequestHandler theApiService, RemoteDataSource theDao, TransferListener theAudioRepository) {
        SingleFetchSource theProvideLibraryRepository = (SingleFetchSource) q00.c_2.d(ReactionsModule.instance.createReactionsSyncUseCase(theApiService, theDao, theAudioRepository));
        return theProvideLibraryRepository;
    }
}
