package app.diagnostics;

import android.content.Context;
import injection.Preconditions;
import injection.Provider2;

public abstract class ContextModule implements Provider2 {
    /**
     * Binds the advertising-id provider built from context as this package's Resolver.
     */
    public static Resolver provideContext(Context context) {
        return (Resolver) Preconditions.checkNotNull(SessionModule.INSTANCE.createAdvertisingIdProvider(context));
    }
}
