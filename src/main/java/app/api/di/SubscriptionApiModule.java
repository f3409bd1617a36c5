/*
 * Asks SettingsModule for a LongStore built from the given AppState, and raises
 * NullPointerException if it gets null back.
 */
package app.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.datastore.AppState;
import app.preferences2.LongStore;

public abstract class SubscriptionApiModule implements Factory {
    public static LongStore provideSubscriptionApi(AppState appState) {
        return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideLongStore(appState));
    }
}
