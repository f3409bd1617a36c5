/*
 * Bridges the app's playback queue to React Native. On start it collects the queue's change flow
 * in the shared rnScope and sends a payload-free event under the name published in getConstants,
 * so JS learns only that something changed and then calls getInfo to read the items.
 * updateQueueItem sends edits through the queue action handler but refuses to touch the item now
 * playing.
 */
package com.pelmerel.bridges

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.pelmerel.app.player.PlayerPlacement
import app.queue.PlayerController
import app.queue.QueueActionHandler
import app.theme.QueueMode
import app.theme.ThemeVariant
import app.obbetra.QueueAction
import app.audio.limiter.AudioPlayerItemMapper
import com.pelmerel.dto.AudioPlayerItem
import app.bridge.toWritableMapArray
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn

class RNAudioPlayerQueue(private val reactContext: ReactApplicationContext) : RNBase(reactContext) {
    private val obbeTraManagerWrapper: QueueActionHandler = entryPointApplication.getQueueWrapperManager()
    private val masterQueueManager: PlayerController = entryPointApplication.getMasterQueueManager()
    override fun getName(): String = "RNAudioPlayerQueue"

    /**
     * No-op stubs for the React Native event emitter's subscribe and unsubscribe calls; they keep
     * no state.
     */
    @ReactMethod
    fun addListener(eventName: String) {}

    @ReactMethod
    fun removeListeners(count: Int) {}

    /**
     * Publishes the event name so the JS side subscribes with exactly the string that initialize
     * emits.
     */
    override fun getConstants(): MutableMap<String, Any> {
        return hashMapOf(
            "eventChangedItems" to eventChangedItems,
        )
    }

    /**
     * Runs in rnScope, so emissions last only as long as that scope's shared job.
     */
    override fun initialize() {
        super.initialize()
        val emitter = reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
        masterQueueManager
            .queueChanges
            .onEach { emitter.emit(eventChangedItems, Arguments.createMap()) }
            .launchIn(rnScope)
    }

    /**
     * Resolves a map with one key, ThemeVariant.SECONDARY.value, whose "items" array holds only
     * MANUAL entries; a queue of 3 items with 2 manual gives an array of 2, and an empty queue
     * gives an empty array.
     */
    @ReactMethod
    fun getInfo(promise: Promise) {
        val queues = Arguments.createMap()
        val mains = masterQueueManager.queueItems
        queues.putMap(
            ThemeVariant.SECONDARY.value,
            mains
                .filter { it.queueType == QueueMode.MANUAL }
                .map { mediaItemQueue -> mediaItemQueue.audioPlayerItem }
                .toWritableMapArray()
                .let {
                    val initBody = Arguments.createMap()
                    initBody.putArray("items", it)
                    initBody
                },
        )
        promise.resolve(queues)
    }

    @ReactMethod
    fun updateQueueItem(
        action: String,
        item: ReadableMap,
        promise: Promise,
    ) {
        val itemToUpdate = AudioPlayerItemMapper.fromMap(item)
        val queueAction = QueueAction.fromValue(action)

        // When nothing is playing, the safe call yields null, so the id is compared with null.
        if (itemToUpdate.id == masterQueueManager.currentItem?.audioPlayerItem?.id) {
            promise.reject(Error("Cannot modify current item"))
        } else {
            // An action string that fromValue cannot match gives null, so no action is launched,
            // yet the promise below still resolves.
            queueAction?.let {
                rnScope.launch {
                    obbeTraManagerWrapper.performQueueAction(it, itemToUpdate, placement = PlayerPlacement.UNDEFINED)
                }
            }
            // Resolves at once, before the launched action has run, so JS cannot tell when or
            // whether the edit took effect.
            promise.resolve(null)
        }
    }

    companion object {
        const val eventChangedItems = "rnAudioPlayerQueue.eventChangedItems"
    }
}

// The manual queue's action, under the name this module uses.
private suspend fun QueueActionHandler.performQueueAction(action: QueueAction, item: AudioPlayerItem, placement: PlayerPlacement) =
    performQueueAction(action, item, null, placement)
