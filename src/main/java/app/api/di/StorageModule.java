package app.api.di;

import app.datastore.AppState;
import app.preferences2.StringStore;

public abstract class StorageModule implements q00.d_2 {
    /**
     * Despite the name, this returns the StringStore built from AppState.
     */
    public static StringStore provideStorage(AppState appState) {
        return (StringStore) q00.c_2.d(SettingsModule.INSTANCE.provideStringStore(appState));
    }
}
