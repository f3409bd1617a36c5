/*
 * Exposes a FeatureStore that ProvidersModule creates from the AppDatabase and the AppScope, both
 * passed through unchanged. A null store throws NullPointerException.
 */
package app.devmenu.featuretoggles;

import com.pelmerel.persistence.database.AppDatabase;

import app.dispatchers.AppScope;

public abstract class DatabaseFeatureStoreModule implements dagger.internal.Factory {
    public static FeatureStore provideDatabaseFeatureStore(AppDatabase appDatabase, AppScope appScope) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ProvidersModule.INSTANCE.provideDatabaseProvider(appDatabase, appScope));
    }
}
