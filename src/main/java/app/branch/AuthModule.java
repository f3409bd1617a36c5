/*
 * Dagger factory method that obtains the AuthManager from
 * DeeplinksModule.INSTANCE.createBranchManager, passing context, install state, resolver and
 * analytics. A null result makes checkNotNull throw a NullPointerException.
 */
package app.branch;

import android.content.Context;

import app.diagnostics.Resolver;
import app.install.Stateful;
import com.pelmerel.app.core.events.AnalyticsBridge;

public abstract class AuthModule implements dagger.internal.Factory {
    public static AuthManager provideAuthManager(Context context, Stateful stateful, Resolver resolver, AnalyticsBridge analyticsBridge) {
        return dagger.internal.Preconditions.checkNotNull(DeeplinksModule.INSTANCE.createBranchManager(context, stateful, resolver, analyticsBridge));
    }
}
