/*
 * Adapts a FeatureStore into a FeatureStoreListener through ProvidersModule, and rejects a null
 * result with NullPointerException.
 */
package app.devmenu.featuretoggles;

public abstract class FeatureListenerModule implements dagger.internal.Factory {
    public static FeatureStoreListener provideFeatureListener(FeatureStore featureStore) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ProvidersModule.INSTANCE.asDevMenuProvider(featureStore));
    }
}
