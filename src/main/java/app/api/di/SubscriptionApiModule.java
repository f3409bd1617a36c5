package app.api.di;

import app.datastore.AppState;
import app.preferences2.LongStore;

public abstract class SubscriptionApiModule implements q00.d_2 {
    /**
     * Despite the name, this returns the LongStore built from AppState.
     */
    public static LongStore provideSubscriptionApi(AppState appState) {
        return (LongStore) q00.c_2.d(SettingsModule.INSTANCE.provideLongStore(appState));
    }
}
