/*
 * Dagger factory method that builds the Resolver through createAdvertisingIdProvider from a
 * Context, casting the result and rejecting null.
 */
package app.diagnostics;

import android.content.Context;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ContextModule implements Factory {
    public static Resolver provideContext(Context context) {
        return (Resolver) Preconditions.checkNotNull(SessionModule.INSTANCE.createAdvertisingIdProvider(context));
    }
}
