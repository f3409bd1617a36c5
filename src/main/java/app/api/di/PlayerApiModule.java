/*
 * Builds a PreferenceStore from AppState, an AppScope and a SettingsHolder through SettingsModule.
 * ServiceModule assembles the SettingsHolder type from five typed stores. A null result throws
 * NullPointerException.
 */
package app.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.datastore.AppState;
import app.dispatchers.AppScope;
import app.preferences.PreferenceStore;
import app.preferences2.SettingsHolder;

public abstract class PlayerApiModule implements Factory {
    public static PreferenceStore providePlayerApi(AppState appState, AppScope appScope, SettingsHolder settingsHolder) {
        return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.providePreferenceStore(appState, appScope, settingsHolder));
    }
}
