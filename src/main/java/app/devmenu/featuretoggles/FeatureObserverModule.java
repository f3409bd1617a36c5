package app.devmenu.featuretoggles;

public abstract class FeatureObserverModule implements q00.d_2 {
    public static FeatureMapListener provideFeatureObserver(FeatureStore featureStore) {
        // Adapts a FeatureStore into a FeatureMapListener.
        return (FeatureMapListener) q00.c_2.d(ProvidersModule.INSTANCE.asFeatureMapProvider(featureStore));
    }
}
