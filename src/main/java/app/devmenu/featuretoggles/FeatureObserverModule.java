/*
 * Adapts a FeatureStore into a FeatureMapListener through ProvidersModule, and throws
 * NullPointerException on a null result.
 */
package app.devmenu.featuretoggles;

public abstract class FeatureObserverModule implements dagger.internal.Factory {
    public static FeatureMapListener provideFeatureObserver(FeatureStore featureStore) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ProvidersModule.INSTANCE.asFeatureMapProvider(featureStore));
    }
}
