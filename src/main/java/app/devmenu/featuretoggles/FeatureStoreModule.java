package app.devmenu.featuretoggles;

public abstract class FeatureStoreModule implements q00.d_2 {
    public static FeatureStore provideFeatureStore() {
        // Binds the overridable provider as this FeatureStore.
        return (FeatureStore) q00.c_2.d(ProvidersModule.INSTANCE.provideOverridableProvider());
    }
}
