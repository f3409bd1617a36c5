/*
 * Asks SettingsModule for a StringStore backed by the given AppState. A null answer raises
 * NullPointerException instead of passing on.
 */
package app.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.datastore.AppState;
import app.preferences2.StringStore;

public abstract class StorageModule implements Factory {
    public static StringStore provideStorage(AppState appState) {
        return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideStringStore(appState));
    }
}
