package app.api.di;

import app.datastore.AppState;
import app.preferences2.BooleanStore;

public abstract class AuthApiModule implements q00.d_2 {
    /**
     * Despite the name, this returns the BooleanStore built from AppState.
     */
    public static BooleanStore provideAuthApi(AppState appState) {
        return (BooleanStore) q00.c_2.d(SettingsModule.INSTANCE.provideBooleanStore(appState));
    }
}
