/*
 * Builds each settings store from a given SettingsPair and returns it typed only as the interface
 * it implements, so callers see, for example, a PlayerQueue and not an AuthSettingsStore.
 */
package app.settings2

import app.preferences.SettingsPair

object SettingsStoreFactory {

    fun createAuthStore(settingsStorage: SettingsPair): PlayerQueue {
        return AuthSettingsStore(settingsStorage = settingsStorage)
    }

    fun createAppLaunchStore(settingsStorage: SettingsPair): PlaybackProgress {
        return AppLaunchStateStore(settingsStorage = settingsStorage)
    }

    fun createRewardsGiftStore(settingsStorage: SettingsPair): VolumeControl {
        return RewardsGiftStore(settingsStorage = settingsStorage)
    }

    fun createShareTooltipStore(settingsStorage: SettingsPair): SleepTimer {
        return ShareTooltipStore(settingsStorage = settingsStorage)
    }

    /**
     * Builds a UserIdStore, exposed as SearchHistory.
     */
    fun createClientStateStore(settingsStorage: SettingsPair): SearchHistory {
        return UserIdStore(settingsStorage = settingsStorage)
    }
}
