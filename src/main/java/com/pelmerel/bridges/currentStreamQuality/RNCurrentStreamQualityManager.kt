/*
 * Lets JavaScript read and change the video quality of the player's current media item. Reads
 * prefer the quality saved for that item's id and fall back to the store's current default. Writes
 * save the choice for the item and as the new default, then reload the player.
 */
package com.pelmerel.bridges.currentStreamQuality

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.pelmerel.app.player.PlayerQualityStore
import com.pelmerel.bridges.RNBase
import app.content2.VideoQuality
import app.content2.toPlaylist

class RNCurrentStreamQualityManager(val reactContext: ReactApplicationContext) : RNBase(reactContext) {
    private val playerController = getEntryPointApplication().player

    override fun getName(): String {
        return "RNCurrentStreamQualityManager"
    }

    @ReactMethod
    fun getQuality(promise: Promise) {
        val mediaItem = playerController.playbackStateFlow.value.currentMediaItem;
        val quality = PlayerQualityStore.getQuality(mediaItem.mediaId)

        promise.resolve((quality ?: PlayerQualityStore.qualityFlow.value).value)
    }

    @ReactMethod
    fun setQuality(quality: String) {
        val mediaItem = playerController.playbackStateFlow.value.currentMediaItem;
        val quality = VideoQuality.fromValue(quality);

        PlayerQualityStore.setQuality(mediaItem.mediaId, quality)
        PlayerQualityStore.setDefaultQuality(quality)
        // Runs after both saves, so the playlist built for the new quality replaces the current
        // one.
        playerController.setPlaylist(quality.toPlaylist())
    }
}
