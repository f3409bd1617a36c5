/*
 * Opens or closes a shared episode in the native audio player when JavaScript asks. If the current
 * activity cannot provide the player bridge, the episode is parked in a companion field and the
 * app navigates instead. The next host resume that finds a bridge-providing activity hands the
 * parked episode over. Every shared episode is forced to free access before delivery.
 */
package com.pelmerel.bridges.rnFullEpisodeShare

import app.player3.AudioPlayerListener
import app.react.events.BridgeProvider
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.pelmerel.bridges.RNBase
import com.pelmerel.dto.AudioPlayerEpisodeItem
import logging.Logger
import app.navigation3.AppNavigationDelegateWrapper
import app.player.state.AccessLevel

class RNFullEpisodeShareManager(reactContext: ReactApplicationContext) : RNBase(reactContext) {
    private val appNavigationDelegateWrapper: AppNavigationDelegateWrapper =
        getEntryPointApplication().appNavigationDelegateWrapper

    @ReactMethod
    fun closeEpisodeSharePlayer() {
        // Does nothing when there is no current activity or when it does not provide the bridge.
        val activity = currentActivity
        if (activity != null && activity is BridgeProvider) {
            getBridge<AudioPlayerListener>().onPlaybackStopped()
        }
    }

    override fun getName(): String {
        return "RNFullEpisodeShare"
    }

    override fun onHostResume() {
        super.onHostResume()
        pendingSharedEpisode?.let { audioPlayerEpisodeItem ->
            val activity = currentActivity
            if (activity != null && activity is BridgeProvider) {
                // Cleared before dispatch, so a later resume cannot deliver the same episode a
                // second time.
                pendingSharedEpisode = null
                getBridge<AudioPlayerListener>().onEpisodeChanged(audioPlayerEpisodeItem)
            }
        }
    }

    @ReactMethod
    fun openEpisodeSharePlayer(args: ReadableMap, promise: Promise) {
        // Only IllegalArgumentException is turned into a rejection; any other exception passes
        // through this try block uncaught.
        try {
            val audioPlayerEpisodeItem = AudioPlayerEpisodeItem.fromReadableMap(args).copy(
                accessLevel = AccessLevel.FREE
            )

            val activity = currentActivity
            if (activity != null && activity is BridgeProvider) {
                getBridge<AudioPlayerListener>().onEpisodeChanged(audioPlayerEpisodeItem)
            } else {
                pendingSharedEpisode = audioPlayerEpisodeItem
                appNavigationDelegateWrapper.navigate(false)
            }
            // Resolves with null in both branches, so the caller cannot tell immediate delivery
            // from deferred delivery.
            promise.resolve(null)
        } catch (e: IllegalArgumentException) {
            Logger.forest.tag("RNFullEpisodeShare").error(e.message, e)
            promise.reject(e)
        }
    }

    companion object {
        // Episodio pendiente de abrir cuando se reanude una actividad que provea el bridge.
        private var pendingSharedEpisode: AudioPlayerEpisodeItem? = null
    }
}
