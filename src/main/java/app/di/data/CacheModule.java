package app.di.data;

import app.data.Refreshable;
import app.data.RemoteDataSource;
import app.data.SendSource;

public abstract class CacheModule implements q00.d_2 {
    public static SendSource provideCache(RemoteDataSource theLibraryDao, Refreshable theSettings) {
        // Uses the Refreshable from ContextModule together with the RemoteDataSource from
        // DatabaseModule.
        SendSource theProvideCache = (SendSource) q00.c_2.d(ReactionsModule.instance.createReactionsUploadQueue(theLibraryDao, theSettings));
        return theProvideCache;
    }
}
