/*
 * Exposes download management to JavaScript as the React Native module RNAudioCache. Its services
 * come from the application entry point when the module is built. Promise methods forward to
 * DownloadController or PlaybackController and resolve with their results. initialize starts
 * collecting the controller's statusFlow in the app scope and turns events into device events;
 * invalidate cancels that job. Type strings from JS are mapped by AudioPlayerItemMapper, and for
 * EPISODE the bulk methods also act on NEWS_EPISODE.
 */
package com.pelmerel.bridges

import app.audio.downloads.cancel
import app.audio.downloads.remove
import app.bridge.toWritableMapArray
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.pelmerel.app.core.events.ScreenType
import com.pelmerel.dto.AudioPlayerItem
import app.content2.MediaItemType
import app.dispatchers.AppScope
import app.audio.downloads.DownloadController
import app.audio.downloads.PlaybackController
import app.download2.DownloadItemEvent
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.Logger
import app.storage.models.PlayerRalteTraTimestamp
import app.playback5.PlaybackState
import app.model3.StreamMediaType
import app.audio.limiter.AudioPlayerItemMapper
import app.audio.limiter.NetworkMonitor

class RNAudioCache(
    private val reactContext: ReactApplicationContext
) : RNBase(reactContext) {

    /**
     * Every service below is read once in a property initializer, so the entry point must be able
     * to supply them before React Native constructs this module.
     */
    private val downloadsSettingsRepo: PlaybackState = getEntryPointApplication().playbackState

    private val networkStateService: NetworkMonitor = getEntryPointApplication().networkMonitor()

    private val mediaDownloadsHelper: DownloadController =
        getEntryPointApplication().downloadController

    private val downloadsAutoDeletionService: PlaybackController =
        getEntryPointApplication().playbackController

    private val appScope: AppScope = getEntryPointApplication().appScope()

    override fun getName(): String {
        return "RNAudioCache"
    }

    /**
     * Holds the statusFlow collector; null until initialize runs, and the handle invalidate
     * cancels.
     */
    private var statusJob: Job? = null

    override fun initialize() {
        super.initialize()
        // Looked up once; emitting through it reaches JS code subscribed with the event names from
        // getConstants.
        val jsModule = reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
        // Forward download state changes to JS listeners
        statusJob = mediaDownloadsHelper.statusFlow.onEach { item ->
            if (item is DownloadItemEvent.DownloadItemProgress) {
                // Progress events go out with their full map on the progress channel only.
                val params = item.toWritableMap()
                jsModule.emit(eventChangedItemProgress, params)
            } else if (item is DownloadItemEvent.DownloadItem) {
                // A DownloadItem event is emitted twice: a minimal map on eventChangedItem, then
                // the full map on onActiveItemsChanged. Any other event type is dropped.
                val params = item.toMinimalWritableMap()
                jsModule.emit(eventChangedItem, params)
                jsModule.emit(onActiveItemsChanged, item.toWritableMap())
            }
        }.launchIn(appScope.appLaunch)
    }

    override fun invalidate() {
        // The collector runs in appScope.appLaunch rather than a module scope, so it must be
        // cancelled here or it keeps running after the module is gone.
        statusJob?.cancel()
        super.invalidate()
    }

    /**
     * Exporting the names lets JS subscribe with exactly the strings the native side emits.
     */
    override fun getConstants(): MutableMap<String, Any> {
        val constants: MutableMap<String, Any> = HashMap()
        constants["eventChangedItem"] = eventChangedItem
        constants["eventChangedItemProgress"] = eventChangedItemProgress
        constants["onActiveItemsChanged"] = onActiveItemsChanged
        return constants

    }

    @ReactMethod
    fun remove(id: String, contentType: String?, promise: Promise) {
        promise.resolve(mediaDownloadsHelper.remove(id, contentType))
    }

    @ReactMethod
    fun cancel(id: String, contentType: String?, promise: Promise) {
        promise.resolve(mediaDownloadsHelper.cancel(id, contentType))
    }

    @ReactMethod
    fun getItems(promise: Promise) {
        promise.resolve(mediaDownloadsHelper.getItems().toWritableMapArray())
    }

    @ReactMethod
    fun getTotalCacheStorageSize(promise: Promise) {
        promise.resolve(mediaDownloadsHelper.getPosition())
    }

    @ReactMethod
    fun clearDownloads(source: String, promise: Promise) {
        mediaDownloadsHelper.addListener(ScreenType.fromSource(source))
        promise.resolve(null)
    }

    @ReactMethod
    fun clearDownloadsByType(itemType: String, promise: Promise) {
        // findTypeByValue gives null for an unrecognised string. That case rejects the promise
        // with an Error.
        val type = AudioPlayerItemMapper.findTypeByValue(itemType)

        if (type != null) {
            // EPISODE widens to podcast content, so news episodes are cleared with it under
            // DELETE_ALL_PODCASTS. Any other recognised type is passed alone with
            // DELETE_ALL_AUDIOBOOKS.
            if (type == MediaItemType.EPISODE) {
                mediaDownloadsHelper.enqueueAll(
                    arrayOf(
                        MediaItemType.EPISODE,
                        MediaItemType.NEWS_EPISODE
                    ), ScreenType.DELETE_ALL_PODCASTS
                )
            } else {
                mediaDownloadsHelper.enqueueAll(
                    arrayOf(type),
                    ScreenType.DELETE_ALL_AUDIOBOOKS
                )
            }
            promise.resolve(null)
        } else {
            val error = Error("Unknown item type")
            promise.reject(error)
        }
    }

    @ReactMethod
    fun pauseAllDownloadsByType(itemType: String, promise: Promise) {
        val type = AudioPlayerItemMapper.findTypeByValue(itemType)

        if (type != null) {
            // Same EPISODE widening as clearDownloadsByType, here passing the types as varargs; an
            // unrecognised string rejects with an Error.
            if (type == MediaItemType.EPISODE) {
                mediaDownloadsHelper.removeItems(
                    MediaItemType.EPISODE,
                    MediaItemType.NEWS_EPISODE
                )
            } else {
                mediaDownloadsHelper.removeItems(type)
            }
            promise.resolve(null)
        } else {
            val error = Error("Unknown item type")
            promise.reject(error)
        }
    }

    @ReactMethod
    fun resumeAllDownloadsByType(itemType: String, promise: Promise) {
        val type = AudioPlayerItemMapper.findTypeByValue(itemType)

        if (type != null) {
            // Mirrors pauseAllDownloadsByType: EPISODE also covers NEWS_EPISODE, and any other
            // type acts alone.
            if (type == MediaItemType.EPISODE) {
                mediaDownloadsHelper.addItems(
                    MediaItemType.EPISODE,
                    MediaItemType.NEWS_EPISODE
                )
            } else {
                mediaDownloadsHelper.addItems(type)
            }
            promise.resolve(null)
        } else {
            val error = Error("Unknown item type")
            promise.reject(error)
        }
    }

    @ReactMethod
    fun getItemProgress(id: String, promise: Promise) {
        promise.resolve(mediaDownloadsHelper.getProgressPercent(id))
    }

    @ReactMethod
    fun getItemState(id: String, promise: Promise) {
        promise.resolve(mediaDownloadsHelper.getDownloadStatus(id).toWritableMap())
    }

    @ReactMethod
    fun isDownloaded(id: String, promise: Promise) {
        promise.resolve(mediaDownloadsHelper.isFailed(id))
    }

    @ReactMethod
    fun download(
        item: ReadableMap,
        downloadContentType: String,
        contentType: String?,
        promise: Promise
    ) {
        val audioPlayerItem: AudioPlayerItem = AudioPlayerItemMapper.fromMap(item)

        // valueOf throws IllegalArgumentException for a string that names no StreamMediaType
        // constant, before the promise is settled.
        val streamMediaType: StreamMediaType = StreamMediaType.valueOf(downloadContentType)

        // Online requests always proceed. Offline requests proceed only when isShuffling is true;
        // otherwise the promise is rejected with the NETWORK_ACCESS_FORBIDDEN label as its code.
        if (!networkStateService.isOnline() && !downloadsSettingsRepo.isShuffling) {
            promise.reject(
                NetworkErrorType.NETWORK_ACCESS_FORBIDDEN.label,
                "Error no network access"
            )
        } else {
            Logger.tag("MediaPlayerEventsHelper").log("ReactMethod download item = $item")
            // The last argument is true only for StreamMediaType.AUDIO; every other stream type
            // passes false.
            mediaDownloadsHelper.download(audioPlayerItem, contentType, streamMediaType == StreamMediaType.AUDIO)
            promise.resolve(null)
        }
    }

    @ReactMethod
    fun isDownloading(id: String, promise: Promise) {
        promise.resolve(mediaDownloadsHelper.isQueued(id))
    }

    /**
     * React Native's NativeEventEmitter calls addListener and removeListeners on the module. Both
     * are no-ops here, so events are emitted whatever the listener count.
     */
    @ReactMethod
    fun addListener(eventName: String) {
    }

    @ReactMethod
    fun removeListeners(count: Int) {
    }

    @ReactMethod
    fun scheduleAutoDeleteItem(id: String, promise: Promise) {
        // Pairs the id with the current time from Date() when the call is made.
        downloadsAutoDeletionService.setPlaylist(
            PlayerRalteTraTimestamp(id, Date())
        )
        promise.resolve(null)
    }

    @ReactMethod
    fun cancelAutoDeleteItem(id: String, promise: Promise) {
        downloadsAutoDeletionService.setCurrentItemId(id)
        promise.resolve(null)
    }

    companion object {
        /**
         * Prefixed with the module name; JS reads these through getConstants.
         */
        const val eventChangedItem = "rnAudioCache.eventChangedItem"
        const val eventChangedItemProgress = "rnAudioCache.eventChangedItemProgress"
        const val onActiveItemsChanged = "rnAudioCache.onActiveItemsChanged"
    }
}
