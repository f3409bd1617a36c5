package app.devmenu.featuretoggles;

public abstract class LocalFeatureStoreModule implements q00.d_2 {
    public static FeatureStore provideLocalFeatureStore() {
        // The local provider takes no dependencies.
        return (FeatureStore) q00.c_2.d(ProvidersModule.INSTANCE.provideLocalProvider());
    }
}
