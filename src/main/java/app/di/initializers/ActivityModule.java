/*
 * Supplies a StartupInitializer by passing AppInitializers to
 * AppInitializersModule.INSTANCE.provideChainedInitializer. ProviderModule in this package
 * supplies the AppInitializers type.
 */
package app.di.initializers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ActivityModule implements Factory<StartupInitializer> {
    public static StartupInitializer provide(AppInitializers appInitializers) {
        Object provideChainedInitializer = AppInitializersModule.INSTANCE.provideChainedInitializer(appInitializers);
        return (StartupInitializer) Preconditions.checkNotNullFromProvides(provideChainedInitializer);
    }
}
