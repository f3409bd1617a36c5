/*
 * Stores four download flags as booleans in a settings pair and exposes them through
 * PlaybackState's properties: isPlaying holds audio-only, isMuted holds hourly auto-delete,
 * isBuffering holds the auto-download queue, and isShuffling with setCastActive holds cellular
 * access. Every getter blocks the calling thread on a synchronous read and returns false when
 * nothing is stored. The three var setters queue an asynchronous write instead.
 */
package app.playback5

import app.preferences.Preference
import app.preferences.SettingsPair
import app.preferences.get
import app.preferences.put
import app.preferences.putAsync
import app.settings2.BaseSettingsStore
import kotlinx.coroutines.runBlocking

class DownloadSettingsRepository(
    override val settingsStorage: SettingsPair
) : BaseSettingsStore(), PlaybackState {

    /**
     * Each constant's string is the key its value is stored under, so changing a string leaves
     * earlier saved values unread and the getter falls back to false.
     */
    enum class DownloadSettingKey(private val key: String) : Preference {
        DOWNLOAD_ALLOWS_CELLULAR_ACCESS("downloadAllowsCellularAccess"),
        DOWNLOAD_AUDIO_ONLY_ENABLED("downloadAudioOnlyEnabled"),
        ENABLE_HOURLY_AUTO_DELETE_CONTENT("enableHourlyAutoDeleteContent"),
        ENABLE_AUTO_DOWNLOAD_QUEUE("enableAutoDownloadQueue");

        override val value: String
            get() = key
    }

    // Cellular access is written synchronously, unlike the other settings.
    override fun setCastActive(active: Boolean) {
        runBlocking { settingsStorage.sync.put(DownloadSettingKey.DOWNLOAD_ALLOWS_CELLULAR_ACCESS, active) }
    }

    private var audioOnlyEnabled: Boolean = false
    /**
     * Reads from storage, not from audioOnlyEnabled, so it returns whatever the storage reports at
     * the time of the call.
     */
    override var isPlaying: Boolean
        get() = runBlocking {
            settingsStorage.sync.get(DownloadSettingKey.DOWNLOAD_AUDIO_ONLY_ENABLED, false)
        }
        set(value) {
            settingsStorage.async.putAsync(
                DownloadSettingKey.DOWNLOAD_AUDIO_ONLY_ENABLED,
                value
            )
            audioOnlyEnabled = value
        }

    private var hourlyAutoDeleteEnabled: Boolean = false
    override var isMuted: Boolean
        get() = runBlocking {
            settingsStorage.sync.get(DownloadSettingKey.ENABLE_HOURLY_AUTO_DELETE_CONTENT, false)
        }
        set(value) {
            settingsStorage.async.putAsync(
                DownloadSettingKey.ENABLE_HOURLY_AUTO_DELETE_CONTENT,
                value
            )
            hourlyAutoDeleteEnabled = value
        }

    /**
     * Read-only here; setCastActive is the only method in this class that writes this key.
     */
    override val isShuffling: Boolean
        get() = runBlocking {
            settingsStorage.sync.get(DownloadSettingKey.DOWNLOAD_ALLOWS_CELLULAR_ACCESS, false)
        }

    private var autoDownloadQueueEnabled: Boolean = false
    override var isBuffering: Boolean
        get() = runBlocking {
            settingsStorage.sync.get(DownloadSettingKey.ENABLE_AUTO_DOWNLOAD_QUEUE, false)
        }
        set(value) {
            settingsStorage.async.putAsync(
                DownloadSettingKey.ENABLE_AUTO_DOWNLOAD_QUEUE,
                value
            )
            autoDownloadQueueEnabled = value
        }
}
