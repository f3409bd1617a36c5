/*
 * Sends user-state changes from native code to the React Native JavaScript side. Each method
 * builds a nested map holding the entity typename, an id, a data payload and an action label, then
 * emits it under one shared device event name. When there is no current React context, the update
 * is skipped and nothing is queued or retried. The two interface methods forward to the
 * played-state senders with played set to true.
 */
package app.react.events

import com.facebook.react.ReactNativeHost
import com.facebook.react.bridge.Arguments
import com.facebook.react.modules.core.DeviceEventManagerModule

internal class ReactUserDataBridge : ReactEventEmitter {

    private val reactHost: ReactNativeHost

    constructor(host: ReactNativeHost) {
        reactHost = host
    }

    override fun markAudiobookAsPlayed(id: String) {
        sendAudiobookPlayedState(id, true)
    }

    override fun markEpisodeAsPlayed(id: String) {
        sendEpisodePlayedState(id, true)
    }

    fun setAudiobookFollowed(audiobookId: String, followed: Boolean) {
        // The let block runs only if a React context exists at the moment of the call; otherwise
        // this change never reaches JavaScript.
        reactHost.reactInstanceManager.currentReactContext?.let { reactContext ->
            val userState = Arguments.createMap().apply {
                putString("__typename", "AudiobookUserState")
                putBoolean("isAddedToLibrary", followed)
            }

            // The id appears both at the top level and inside data, next to the user-state object.
            val data = Arguments.createMap().apply {
                putString("id", audiobookId)
                putMap("userState", userState)
            }

            val params = Arguments.createMap().apply {
                putString("typename", "Audiobook")
                putString("id", audiobookId)
                putMap("data", data)
                // The same action value is used for podcast follows and episode bookmarks.
                putString("action", "follow")
            }

            // Every method emits under this single event name, so JavaScript listeners tell
            // updates apart by typename, action and the keys inside data.
            reactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                .emit("rnApplication.eventWriteData", params)
        }
    }

    fun setPodcastFollowed(podcastId: String, followed: Boolean) {
        reactHost.reactInstanceManager.currentReactContext?.let { reactContext ->
            val userStats = Arguments.createMap().apply {
                putString("__typename", "PodcastUserStats")
                putBoolean("isFollowing", followed)
            }

            val data = Arguments.createMap().apply {
                putString("id", podcastId)
                putMap("userStats", userStats)
            }

            val params = Arguments.createMap().apply {
                putString("typename", "Podcast")
                putString("id", podcastId)
                putMap("data", data)
                putString("action", "follow")
            }

            reactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                .emit("rnApplication.eventWriteData", params)
        }
    }

    fun sendAudiobookPlayedState(id: String, played: Boolean) {
        reactHost.reactInstanceManager.currentReactContext?.let { reactContext ->
            val userState = Arguments.createMap().apply {
                putString("__typename", "AudiobookUserState")
                putBoolean("isMarkedAsPlayed", played)
            }

            // Unlike the follow update, this data carries no id, only the user-state object.
            val data = Arguments.createMap().apply {
                putMap("userState", userState)
            }

            val params = Arguments.createMap().apply {
                putString("typename", "Audiobook")
                putString("id", id)
                putMap("data", data)
                // Both played-state senders use this action value, which separates them from
                // follow updates.
                putString("action", "ralteTra")
            }

            reactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                .emit("rnApplication.eventWriteData", params)
        }
    }

    fun sendEpisodePlayedState(id: String, played: Boolean) {
        reactHost.reactInstanceManager.currentReactContext?.let { reactContext ->
            val data = Arguments.createMap().apply {
                putBoolean("isMarkedAsPlayed", played)
            }

            val params = Arguments.createMap().apply {
                putString("typename", "PodcastEpisode")
                putString("id", id)
                putMap("data", data)
                putString("action", "ralteTra")
            }

            reactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                .emit("rnApplication.eventWriteData", params)
        }
    }

    fun setEpisodeBookmarked(episodeId: String, bookmarked: Boolean) {
        reactHost.reactInstanceManager.currentReactContext?.let { reactContext ->
            val data = Arguments.createMap().apply {
                putString("id", episodeId)
                putBoolean("isBookmarked", bookmarked)
            }

            val params = Arguments.createMap().apply {
                putString("typename", "PodcastEpisode")
                putString("id", episodeId)
                putMap("data", data)
                putString("action", "follow")
            }

            reactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                .emit("rnApplication.eventWriteData", params)
        }
    }
}
