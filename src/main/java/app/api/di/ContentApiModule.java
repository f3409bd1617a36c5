/*
 * Obtains a FloatStore for the given AppState from SettingsModule, and fails with
 * NullPointerException rather than returning null.
 */
package app.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.datastore.AppState;
import app.preferences2.FloatStore;

public abstract class ContentApiModule implements Factory {
    public static FloatStore provideContentApi(AppState appState) {
        return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideFloatStore(appState));
    }
}
