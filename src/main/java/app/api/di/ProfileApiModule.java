/*
 * Requests an IntStore backed by the given AppState from SettingsModule. A null answer raises
 * NullPointerException.
 */
package app.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.datastore.AppState;
import app.preferences2.IntStore;

public abstract class ProfileApiModule implements Factory {
    public static IntStore provideProfileApi(AppState appState) {
        return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideIntStore(appState));
    }
}
