/*
 * Produces a PreferenceSource from AppState and a SettingsHolder through SettingsModule. The
 * SettingsHolder is the type ServiceModule builds, and a null result throws NullPointerException.
 */
package app.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.datastore.AppState;
import app.preferences.PreferenceSource;
import app.preferences2.SettingsHolder;

public abstract class SyncModule implements Factory {
    public static PreferenceSource provideSync(AppState appState, SettingsHolder settingsHolder) {
        return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.providePreferenceSource(appState, settingsHolder));
    }
}
