/*
 * Returns the overridable FeatureStore from ProvidersModule, which needs no inputs. A null store
 * throws NullPointerException.
 */
package app.devmenu.featuretoggles;

public abstract class FeatureStoreModule implements dagger.internal.Factory {
    public static FeatureStore provideFeatureStore() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ProvidersModule.INSTANCE.provideOverridableProvider());
    }
}
