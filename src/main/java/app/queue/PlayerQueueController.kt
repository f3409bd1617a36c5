/*
 * Mirrors playlist actions from the controller onto a bound media3 Player, and swaps the current
 * item's media when its download status changes. Two flows are collected on the app main scope
 * from construction onward: playlist actions, routed through handleQueueAction, and download
 * events for the current queue item. onMediaItemChanged stores the player and onStateChanged
 * clears it. Player-touching blocks are passed to runOrQueue, and their `player?` calls do nothing
 * if no player is stored when they run. Each MediaItem handed to the player goes through
 * resolveMediaItem, which prefers the download controller's format over the queue item's own
 * conversion.
 */
package app.queue

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import app.audio.downloads.DownloadController
import app.dispatchers.AppScope
import app.download2.DownloadItemEvent
import app.download2.DownloadStatus
import app.playback3.AppScopedStateQueue
import app.theme.MediaQueueItem
import app.theme.PlaylistAction
import app.theme.toMediaItem
import app.util.MediaItemsExtractor.toList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import logging.Logger

class PlayerQueueController(
    masterQueueManager: PlayerController,
    appScope: AppScope,
    mediaDownloadsHelper: DownloadController,
) : AppScopedStateQueue(appScope), PlayerView2 {

    companion object {

        private val LOG_TAG = PlayerQueueController::class.java.name
    }

    private val queueManager = masterQueueManager
    private val scope = appScope
    private val downloadsHelper = mediaDownloadsHelper
    private var player: Player? = null
    private val playerListener = PlayerListener()

    /**
     * Reports each item transition to the queue manager with a flag that is true only for
     * automatic transitions, and logs the player's indexed item titles on each timeline change.
     */
    private inner class PlayerListener : Player.Listener {

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            super.onMediaItemTransition(mediaItem, reason)
            if (mediaItem != null) {
                this@PlayerQueueController.queueManager.updateSetting(mediaItem.mediaId,
                    reason == Player.MEDIA_ITEM_TRANSITION_REASON_AUTO)
            }
        }

        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            super.onTimelineChanged(timeline, reason)
            Logger.forest.tag(LOG_TAG)
                .info("PlayerQueueController | items in player: ${player?.toList()?.mapIndexed { index, mediaItem -> "$index - ${mediaItem.mediaMetadata.title}" }}")
        }
    }

    /**
     * Both collections start at construction, so actions emitted before any player is bound are
     * still received.
     */
    init {
        observeQueueActions()
        observeDownloadStates()
    }

    /**
     * onStateChanged removes this same listener instance, which is why playerListener is a single
     * field rather than being created on each bind.
     */
    override fun onMediaItemChanged(player: Player) {
        Logger.forest.tag(LOG_TAG).info("PlayerQueueController | bind player: $player")
        player.addListener(playerListener)
        this.player = player
        state = 3
    }

    /**
     * Detaches the listener and tells the queue manager before dropping the reference, so action
     * blocks that run later see a null player.
     */
    override fun onStateChanged() {
        Logger.forest.tag(LOG_TAG).info("PlayerQueueController | unbind player: $player")
        player?.removeListener(playerListener)
        this.queueManager.onPlayerUnbound()
        this.player = null
        state = 5
    }

    override fun refresh() {
        queueManager.stop()
    }

    /**
     * The emitted value is the queue manager's state read when the action arrives, not data
     * carried by the action; when that state is null the emission is dropped.
     */
    override val flow: Flow<MediaQueueItem> get() {
        return queueManager.getPlaylistActions()
            .filterIsInstance<PlaylistAction.CurrentItemChanged>()
            .mapNotNull {
                queueManager.state
            }
    }

    /**
     * Any PlaylistAction subtype not matched below is logged as an error and otherwise ignored.
     */
    private fun handleQueueAction(action: PlaylistAction) {
        Logger.forest.tag(LOG_TAG).info("PlayerQueueController | queue action in player: $action")
        when (action) {
            is PlaylistAction.Prepare -> handleSetMediaItem(action)
            is PlaylistAction.RemoveItem -> handleRemoveItem(action)
            is PlaylistAction.AddListToIndex -> addQueueItems(action)
            is PlaylistAction.AddListToEnd -> setQueueItems(action)
            is PlaylistAction.CurrentItemChanged -> handleSetPlayWhenReady(action)
            is PlaylistAction.AddItemToIndex -> insertMediaItem(action)
            is PlaylistAction.MoveItem -> handleMoveItem(action)
            is PlaylistAction.Reset -> handleStop()
            else -> logUnhandledAction(action)
        }
    }

    /**
     * setMediaItem replaces whatever the player held and starts at the item's startFrom position;
     * playWhenReady is changed only when autoplay is non-null.
     */
    private fun handleSetMediaItem(action: PlaylistAction.Prepare) {
        runOrQueue {
            player?.run {
                setMediaItem(action.item.resolveMediaItem(), action.item.startFrom)
                action.autoplay?.let {
                    playWhenReady = it
                }
                prepare()
            }
        }
    }

    /**
     * Uses the format from getFormat when it returns one for this item's id, otherwise the item's
     * own conversion, so queued items point at downloaded media when available.
     */
    private fun MediaQueueItem.resolveMediaItem(): MediaItem {
        return downloadsHelper.getFormat(audioPlayerItem.id) ?: toMediaItem()
    }

    private fun insertMediaItem(action: PlaylistAction.AddItemToIndex) {
        runOrQueue {
            player?.addMediaItem(action.index, action.item.resolveMediaItem())
        }
    }

    private fun handleRemoveItem(action: PlaylistAction.RemoveItem) {
        runOrQueue {
            player?.removeMediaItem(action.index)
        }
    }

    private fun addQueueItems(action: PlaylistAction.AddListToIndex) {
        runOrQueue {
            player?.addMediaItems(action.index, action.items.toMediaItems())
        }
    }

    /**
     * Appends the resolved items after the player's last item without clearing the existing ones.
     */
    private fun setQueueItems(action: PlaylistAction.AddListToEnd) {
        runOrQueue {
            player?.addMediaItems(action.items.toMediaItems())
        }
    }

    private fun List<MediaQueueItem>.toMediaItems(): List<MediaItem> {
        return map { it.resolveMediaItem() }
    }

    /**
     * Clearing before stopping leaves the player stopped with an empty playlist.
     */
    private fun handleStop() {
        runOrQueue {
            player?.run {
                clearMediaItems()
                stop()
            }
        }
    }

    /**
     * Autoplay can only turn playback off here: true AND false gives false, but false AND true
     * stays false. This step runs at once and is skipped when no player is bound; only the seek
     * goes through runOrQueue.
     */
    private fun handleSetPlayWhenReady(action: PlaylistAction.CurrentItemChanged) {
        player?.let { player ->
            action.autoplay?.let {
                player.playWhenReady = player.playWhenReady && it
            }
        }
        runOrQueue {
            player?.seekTo(action.startFrom)
        }
    }

    private fun handleMoveItem(action: PlaylistAction.MoveItem) {
        // MoveItem actions whose move is not yet completed are ignored, so the player reorders
        // only once per finished move.
        if (action.wasMoveCompleted) {
            runOrQueue {
                player?.run {
                    moveMediaItem(action.fromIndex, action.toIndex)
                }
            }
        }
    }

    private fun logUnhandledAction(action: PlaylistAction) {
        Logger.forest.tag(LOG_TAG)
            .error("PlayerQueueController | queue action: $action is not handled by player queue controller")
    }

    private fun observeQueueActions() {
        queueManager.getPlaylistActions().onEach {
            handleQueueAction(it)
        }.launchIn(
            scope.mainScope
        )
    }

    /**
     * distinctUntilChangedBy drops consecutive events with the same status, so repeated updates
     * for an unchanged status do not trigger another replacement.
     */
    private fun observeDownloadStates() {
        downloadsHelper.getStatusFlow()
            .filterIsInstance<DownloadItemEvent.DownloadItemState>()
            .filter(this::isItemEventIdOfCurrentItem)
            .distinctUntilChangedBy {
                it.state
            }.onEach {
                when (it.state) {
                    // Replaces the current player item only when a format exists, its URI differs
                    // from what is loaded, and isDownloaded confirms the item. Reusing
                    // currentMediaItemIndex keeps the item's place in the playlist.
                    DownloadStatus.COMPLETED -> {
                        val mediaPlayer = player
                        if (mediaPlayer != null) {
                            val mediaItem = downloadsHelper.getFormat(it.id)
                            if (mediaItem != null && mediaPlayer.currentMediaItem.isDifferentMediaItems(mediaItem) && downloadsHelper.isDownloaded(
                                    it.id
                                )
                            ) {
                                val index = mediaPlayer.currentMediaItemIndex
                                mediaPlayer.replaceMediaItem(index, mediaItem)
                            }
                        }
                    }
                    // When the download is unknown or being removed, switches the player back to
                    // the queue item's own media item if its URI differs.
                    DownloadStatus.UNKNOWN, DownloadStatus.REMOVING -> {
                        val mediaPlayer = player
                        if (mediaPlayer != null) {
                            queueManager.state?.toMediaItem().let {
                                val mediaItem = it
                                if (mediaItem != null && mediaPlayer.currentMediaItem.isDifferentMediaItems(
                                        mediaItem
                                    )
                                ) {
                                    val index = mediaPlayer.currentMediaItemIndex
                                    mediaPlayer.replaceMediaItem(index, mediaItem)
                                }
                            }
                        }
                    }
                    else -> Unit
                }
            }.launchIn(scope.mainScope)
    }

    /**
     * A null receiver yields false, so nothing is replaced when the player has no current item.
     */
    private fun MediaItem?.isDifferentMediaItems(otherMediaItem: MediaItem): Boolean {
        return this != null && this.requestMetadata.mediaUri != otherMediaItem.requestMetadata.mediaUri
    }

    /**
     * Compares against the queue manager's current item at the moment each event arrives, so
     * events for other items are dropped.
     */
    private fun isItemEventIdOfCurrentItem(item: DownloadItemEvent.DownloadItemState): Boolean {
        return item.id == queueManager.state?.audioPlayerItem?.id
    }
}
