/*
 * Derives a BooleanStore from AppState through SettingsModule. The Dagger null check turns a null
 * provider result into a NullPointerException.
 */
package app.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.datastore.AppState;
import app.preferences2.BooleanStore;

public abstract class AuthApiModule implements Factory {
    public static BooleanStore provideAuthApi(AppState appState) {
        return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideBooleanStore(appState));
    }
}
