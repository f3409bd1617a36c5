/*
 * Builds the settings object graph on one AppState. Each typed store (Boolean, Float, Int, Long,
 * String) wraps that AppState, and provideSettingsHolder bundles the five typed stores. The holder
 * then feeds both a synchronous PreferenceSource and an asynchronous PreferenceStore, which are
 * paired into a SettingsPair that backs the StateSource. Every call returns a new instance, so the
 * caller must build in dependency order and share instances itself.
 */
package app.api.di

import app.datastore.AppState
import app.dispatchers.AppScope
import app.preferences.DataStoreAsyncSettings
import app.preferences.DataStoreSyncSettings
import app.preferences.PreferenceSource
import app.preferences.PreferenceStore
import app.preferences.SettingsPair
import app.preferences2.BooleanPreferences
import app.preferences2.BooleanStore
import app.preferences2.DataStoreStringSettings
import app.preferences2.FloatPreferences
import app.preferences2.FloatStore
import app.preferences2.IntPreferences
import app.preferences2.IntStore
import app.preferences2.LongPreferences
import app.preferences2.LongStore
import app.preferences2.SettingsHolder
import app.preferences2.StringStore
import app.settings2.AccessTokenFlowProvider
import app.settings2.StateSource

object SettingsModule {
    fun provideBooleanStore(dataStorePreferences: AppState): BooleanStore {
        return BooleanPreferences(dataStorePreferences)
    }

    fun provideFloatStore(dataStorePreferences: AppState): FloatStore {
        return FloatPreferences(dataStorePreferences)
    }

    fun provideIntStore(dataStorePreferences: AppState): IntStore {
        return IntPreferences(dataStorePreferences)
    }
    
    fun provideLongStore(dataStorePreferences: AppState): LongStore {
        return LongPreferences(dataStorePreferences)
    }
    
    /**
     * This only bundles the two given objects, so the sync and async settings share one
     * SettingsHolder only if the caller passed the same holder to providePreferenceSource and
     * providePreferenceStore.
     */
    fun provideSettingsPair(
        sync: PreferenceSource,
        async: PreferenceStore,
    ): SettingsPair {
        return SettingsPair(
            sync = sync,
            async = async,
        )
    }
    
    fun providePreferenceStore(
        dataStorePreferences: AppState,
        appScope: AppScope,
        typeSettings: SettingsHolder,
    ): PreferenceStore {
        // Only the async settings take appScope. providePreferenceSource gets the same AppState and
        // SettingsHolder without a scope.
        return DataStoreAsyncSettings(
            dataStore = dataStorePreferences,
            appScope = appScope,
            settings = typeSettings,
        )
    }
    
    /**
     * AccessTokenFlowProvider receives both the sync and the async settings through the pair.
     */
    fun provideStateSource(settingsStorage: SettingsPair): StateSource {
        return AccessTokenFlowProvider(settingsStorage)
    }
    
    fun providePreferenceSource(
        dataStorePreferences: AppState,
        typeSettings: SettingsHolder,
    ): PreferenceSource {
        return DataStoreSyncSettings(
            dataStore = dataStorePreferences,
            settingsHolder = typeSettings,
        )
    }
    
    fun provideStringStore(dataStorePreferences: AppState): StringStore {
        return DataStoreStringSettings(dataStorePreferences)
    }
    
    fun provideSettingsHolder(
        stringSettings: StringStore,
        booleanSettings: BooleanStore,
        floatSettings: FloatStore,
        intSettings: IntStore,
        longSettings: LongStore,
    ): SettingsHolder {
        // The arguments are passed by name, so listing long before float and int here cannot swap
        // which store lands in which slot.
        return SettingsHolder(
            stringSettings = stringSettings,
            booleanSettings = booleanSettings,
            longSettings = longSettings,
            floatSettings = floatSettings,
            intSettings = intSettings,
        )
    }
}
