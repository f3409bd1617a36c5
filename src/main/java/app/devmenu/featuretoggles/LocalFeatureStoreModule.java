/*
 * Returns the local FeatureStore from ProvidersModule, which needs no inputs. A null store raises
 * NullPointerException.
 */
package app.devmenu.featuretoggles;

public abstract class LocalFeatureStoreModule implements dagger.internal.Factory {
    public static FeatureStore provideLocalFeatureStore() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ProvidersModule.INSTANCE.provideLocalProvider());
    }
}
