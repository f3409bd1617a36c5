/*
 * Persists video settings for the TrackInfo interface: title holds the cellular streaming quality,
 * subtitle holds the Wi-Fi quality, and isEnabled holds the audio offload flag. Getters read
 * synchronously with a fixed default, and setters write asynchronously and also set a backing
 * field that the getters never read.
 */
package app.playback.settings

import app.content2.VideoQuality
import app.preferences.Preference
import app.preferences.SettingsPair
import app.preferences.read
import app.preferences.write
import app.settings2.BaseSettingsStore

internal class VideoQualityPreferences(
    override val settingsStorage: SettingsPair,
) : BaseSettingsStore(),
    TrackInfo {
    /**
     * When nothing is stored, cellular defaults to LOW's value while Wi-Fi defaults to AUTOMATIC's
     * value.
     */
    override var title: String = VideoQuality.LOW.value
        get() = settingsStorage.sync.read(
            VideoQualityKey.CELLULAR_VIDEO_STREAMING_QUALITY,
            VideoQuality.LOW.value,
        )
        set(value) {
            // Any string is stored as given; nothing checks that it matches a VideoQuality value.
            settingsStorage.async.write(VideoQualityKey.CELLULAR_VIDEO_STREAMING_QUALITY, value)
            field = value
        }

    override var subtitle: String = VideoQuality.AUTOMATIC.value
        get() = settingsStorage.sync.read(
            VideoQualityKey.WIFI_VIDEO_STREAMING_QUALITY,
            VideoQuality.AUTOMATIC.value,
        )
        set(value) {
            settingsStorage.async.write(VideoQualityKey.WIFI_VIDEO_STREAMING_QUALITY, value)
            field = value
        }

    /**
     * Audio offload reads as false until a value is written.
     */
    override var isEnabled: Boolean = false
        get() = settingsStorage.sync.read(
            VideoQualityKey.AUDIO_OFFLOAD_ENABLED,
            false,
        )
        set(value) {
            settingsStorage.async.write(VideoQualityKey.AUDIO_OFFLOAD_ENABLED, value)
            field = value
        }

    enum class VideoQualityKey(
        override val value: String,
    ) : Preference {
        CELLULAR_VIDEO_STREAMING_QUALITY("cellularVideoStreamingQuality"),
        WIFI_VIDEO_STREAMING_QUALITY("wifiVideoStreamingQuality"),
        AUDIO_OFFLOAD_ENABLED("audioOffloadEnabled"),
    }
}
