package app.devmenu.featuretoggles;

import com.pelmerel.persistence.database.AppDatabase;

import app.dispatchers.AppScope;

public abstract class DatabaseFeatureStoreModule implements q00.d_2 {
    public static FeatureStore provideDatabaseFeatureStore(AppDatabase appDatabase, AppScope appScope) {
        // Database-backed store that needs AppDatabase and AppScope.
        return (FeatureStore) q00.c_2.d(ProvidersModule.INSTANCE.provideDatabaseProvider(appDatabase, appScope));
    }
}
