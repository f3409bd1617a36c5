/*
 * Provider that passes the Android Context and an ApiProvider to
 * ReactionsModule.createReactionsUploadWorkStarter and returns the non-null result as a
 * Refreshable.
 */
package app.di.data;

import android.content.Context;

import app.data.Refreshable;

import app.dispatchers.ApiProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ContextModule implements Factory {
    
    public static Refreshable provideSettings(Context context, ApiProvider apiProvider) {
        return Preconditions.checkNotNullFromProvides(ReactionsModule.INSTANCE.createReactionsUploadWorkStarter(context, apiProvider));
    }
}
