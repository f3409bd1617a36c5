package app.api.di;

import app.datastore.AppState;
import app.preferences2.IntStore;

public abstract class ProfileApiModule implements q00.d_2 {
    /**
     * Despite the name, this returns the IntStore built from AppState.
     */
    public static IntStore provideProfileApi(AppState appState) {
        return (IntStore) q00.c_2.d(SettingsModule.INSTANCE.provideIntStore(appState));
    }
}
