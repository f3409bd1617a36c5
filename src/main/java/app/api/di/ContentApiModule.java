package app.api.di;

import app.datastore.AppState;
import app.preferences2.FloatStore;

public abstract class ContentApiModule implements q00.d_2 {
    /**
     * Despite the name, this returns the FloatStore built from AppState.
     */
    public static FloatStore provideContentApi(AppState appState) {
        return (FloatStore) q00.c_2.d(SettingsModule.INSTANCE.provideFloatStore(appState));
    }
}
