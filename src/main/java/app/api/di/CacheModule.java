/*
 * Combines a PreferenceSource and a PreferenceStore into a SettingsPair through SettingsModule.
 * These are the types that SyncModule and PlayerApiModule return, and ConfigModule takes the
 * SettingsPair.
 */
package app.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.preferences.PreferenceSource;
import app.preferences.PreferenceStore;
import app.preferences.SettingsPair;

public abstract class CacheModule implements Factory {
    public static SettingsPair provideCache(PreferenceSource preferenceSource, PreferenceStore preferenceStore) {
        return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideSettingsPair(preferenceSource, preferenceStore));
    }
}
