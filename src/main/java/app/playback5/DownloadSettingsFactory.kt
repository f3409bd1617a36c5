/*
 * Builds a DownloadSettingsRepository over the given storage and exposes it only as PlaybackState.
 */
package app.playback5

import app.preferences.SettingsPair

object DownloadSettingsFactory {
    fun create(settingsStorage: SettingsPair): PlaybackState =
        DownloadSettingsRepository(settingsStorage)
}
