/*
 * Process-wide holder of video quality: one map of per-id choices, plus a separate observable
 * default that starts at AUTOMATIC.
 */
package com.pelmerel.app.player

import app.content2.VideoQuality
import kotlinx.coroutines.flow.MutableStateFlow

object PlayerQualityStore {
    private val qualityMap = LinkedHashMap<String, VideoQuality>()
    val qualityFlow = MutableStateFlow(VideoQuality.AUTOMATIC)
    /**
     * An unknown id returns null. It does not fall back to qualityFlow's value.
     */
    fun getQuality(id: String) = qualityMap[id]

    fun setQuality(id: String, quality: VideoQuality) {
        // A repeated id overwrites its earlier quality.
        qualityMap[id] = quality
    }

    fun setDefaultQuality(quality: VideoQuality) {
        // Collectors of qualityFlow see the new default; the per-id entries are left unchanged.
        qualityFlow.value = quality
    }
}
