package app.di.data;

import com.pelmerel.persistence.database.AppDatabase;

import app.data.RemoteDataSource;

public abstract class DatabaseModule implements q00.d_2 {
    public static RemoteDataSource provideLibraryDao(AppDatabase theDatabase) {
        // SearchModule, CacheModule and LibraryModule all consume the RemoteDataSource built here
        // from AppDatabase.
        RemoteDataSource theProvideLibraryDao = (RemoteDataSource) q00.c_2.d(ReactionsModule.instance.createReactionRequestsRepository(theDatabase));
        return theProvideLibraryDao;
    }
}
