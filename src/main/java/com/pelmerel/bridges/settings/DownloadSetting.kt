/*
 * Maps each setting's camelCase name to the preference key that the video quality or download
 * settings store uses for it, so that a stored key can be turned back into its enum entry. Each
 * entry keeps its name in key and the store's key in value, and lookups compare against value, not
 * key.
 */
package com.pelmerel.bridges.settings

import app.playback5.DownloadSettingsRepository
import app.playback.settings.VideoQualityPreferences

enum class DownloadSetting(val key: String, val value: String) {
    CELLULAR_VIDEO_STREAMING_QUALITY(
        "cellularVideoStreamingQuality",
        VideoQualityPreferences.VideoQualityKey.CELLULAR_VIDEO_STREAMING_QUALITY.value
    ),
    WIFI_VIDEO_STREAMING_QUALITY(
        "wifiVideoStreamingQuality",
        VideoQualityPreferences.VideoQualityKey.WIFI_VIDEO_STREAMING_QUALITY.value
    ),
    ENABLE_AUTO_DELETE_CONTENT(
        "enableAutoDeleteContent",
        DownloadSettingsRepository.DownloadSettingKey.ENABLE_HOURLY_AUTO_DELETE_CONTENT.value
    ),
    AUTO_DOWNLOAD_QUEUE("autoDownloadQueue", DownloadSettingsRepository.DownloadSettingKey.ENABLE_AUTO_DOWNLOAD_QUEUE.value),
    DOWNLOAD_AUDIO_ONLY("downloadAudioOnly", DownloadSettingsRepository.DownloadSettingKey.DOWNLOAD_AUDIO_ONLY_ENABLED.value),
    DOWNLOAD_CELLULAR_ACCESS_ALLOWED(
        "downloadCellularAccessAllowed",
        DownloadSettingsRepository.DownloadSettingKey.DOWNLOAD_ALLOWS_CELLULAR_ACCESS.value,
    ),
    AUDIO_OFFLOAD_ENABLED("audioOffloadEnabled", VideoQualityPreferences.VideoQualityKey.AUDIO_OFFLOAD_ENABLED.value);

    companion object {
        // Looks up the entry whose stored preference key matches, or null if none does
        fun findByKey(value: String) = entries.find { it.value == value }

        /**
         * Same lookup as findByKey under a second name, so either call returns the matching entry
         * or null for an unknown key.
         */
        fun fromKey(value: String) = findByKey(value)
    }
}
