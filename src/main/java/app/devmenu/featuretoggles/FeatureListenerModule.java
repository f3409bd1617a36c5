package app.devmenu.featuretoggles;

public abstract class FeatureListenerModule implements q00.d_2 {
    public static FeatureStoreListener provideFeatureListener(FeatureStore featureStore) {
        // Adapts a FeatureStore into a FeatureStoreListener for the dev menu.
        return (FeatureStoreListener) q00.c_2.d(ProvidersModule.INSTANCE.asDevMenuProvider(featureStore));
    }
}
