package app.di.initializers;

public abstract class ActivityModule implements q00.d_2 {
    public static StartupInitializer provide(Initializers appInitializers) {
        // The cast fails unless the chained initializer is a StartupInitializer.
        Object provideChainedInitializer = AppInitializersModule.INSTANCE.provideChainedInitializer(appInitializers);
        return (StartupInitializer) q00.c_2.d(provideChainedInitializer);
    }
}
