package app.di.data;

import app.data.RemoteDataSource;
import app.data.SendSource;

import app.net.FlowFactory;

import app.reactions.TransferHandler;

public abstract class SearchModule implements q00.d_2 {
    public static TransferHandler provideSearchSource(FlowFactory recentlyPlayedRepository, SendSource audioRepository, RemoteDataSource libraryRepository) {
        // Needs FlowFactory, SendSource and RemoteDataSource, which come from
        // PlaylistRepositoryModule, CacheModule and DatabaseModule.
        TransferHandler theProvideSearchSource = (TransferHandler) q00.c_2.d(ReactionsModule.instance.createReactionsRepository(recentlyPlayedRepository, audioRepository, libraryRepository));
        return theProvideSearchSource;
    }
}
