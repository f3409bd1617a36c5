/*
 * Dagger factory that supplies the SearchHistory binding from
 * SettingsStoreFactory.createClientStateStore over a SettingsPair; a null result fails injection.
 */
package app.settings2;

import app.preferences.SettingsPair;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SleepTimerProvider implements Factory<SearchHistory> {
    public static SearchHistory provideSleepTimer(SettingsPair storeFactory) {
        return Preconditions.checkNotNullFromProvides(SettingsStoreFactory.INSTANCE.createClientStateStore(storeFactory));
    }
}
