/*
 * Inserts a pre-roll item in front of whatever the player moves to. Each transition to a new item
 * cancels the previous load, removes the previously inserted pre-roll and combines one flow per
 * registered loader. Each combined result is reduced to one preferred item, and a changed,
 * non-empty choice is added at the current index and played. Player changes go through runOrQueue,
 * and loaders must be added before onMediaItemChanged so that they get initialized.
 */
package app.player.di

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import app.content2.MediaItemType
import app.dispatchers.AppScope
import app.playback3.AppScopedStateQueue
import app.playback3.getMediaType
import app.util.MediaItemsExtractor.toList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.distinctUntilChanged

class PreRollCoordinator(
    private val appScope: AppScope,
) :  AppScopedStateQueue(appScope),
    SupportedMediaChecker {
    private var player: Player? = null
    private var currentItem: MediaItem? = null
    private var loadJob: Job? = null
    
    private val loaders = mutableListOf<MediaLoader>()
    
    // Prefers an audio intro, then an ad, then the first loader's item.
    private fun selectItem(items: Array<MediaItem>): MediaItem? {
        // Example: loader results [EMPTY, ad] give the ad; [EMPTY, EMPTY] give EMPTY, which the
        // filter below drops.
        return items.firstOrNull { item: MediaItem -> getMediaType(item.mediaMetadata) == MediaItemType.AUDIO_INTRO }
            ?: items.firstOrNull { item: MediaItem -> getMediaType(item.mediaMetadata) == MediaItemType.AD }
            ?: items.firstOrNull()
    }
    
    private fun updateCurrentItem(item: MediaItem) {
        // currentItem holds the inserted pre-roll, so the transition caused by seeking to it
        // compares equal and does not start another load.
        if (item != currentItem) {
            loadJob?.cancel()
            removeCurrentItem()
            val createdFlows = loaders.map { it.createMediaSource(item) }
            // combine emits only once every loader flow has emitted, then again on each new value
            // from any of them.
            val f = combine(createdFlows) {
                    selectItem(
                        it
                    )
                }
                .distinctUntilChanged()
                .filter { it != MediaItem.EMPTY }
                .onEach { loadedItem: MediaItem? ->
                    replaceItemInPlayer(loadedItem)
                }
            loadJob = f.launchIn(appScope.ioScope)
            
        }
    }
    
    private val playerListener = object : Player.Listener {
        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            super.onMediaItemTransition(mediaItem, reason)
            if (mediaItem != null) {
                updateCurrentItem(mediaItem)
            }
        }
        
    }
    
    
    private fun replaceItemInPlayer(item: MediaItem?) {
        runOrQueue {
            player?.let {
                // Example: queue [A, B] at index 0 becomes [P, A, B]; seeking to index 0 plays P,
                // with A following.
                val currentIndex = it.currentMediaItemIndex
                currentItem = item
                // Put the loaded item at the current index and move playback to it
                it.addMediaItem(
                    currentIndex,
                    item!!,
                )
                it.seekToDefaultPosition(currentIndex)
            }
        }
    }
    
    private fun removeCurrentItem() {
        runOrQueue {
            // Index is -1 when there is no player, the item list is null or no entry has the
            // pre-roll's mediaId, so nothing is removed.
            val index: Int = player?.let { currentPlayer ->
                currentPlayer.toList()?.indexOfFirst { it.mediaId == currentItem?.mediaId }
            } ?: -1
            if (index != -1) {
                player?.removeMediaItem(index)
            }
            
            currentItem = null
        }
    }
    
    init {
        setState(2)
    }
    
    
    override fun isSupported(mediaItem: MediaItem): Boolean {
        return loaders.any { it.canPlay(mediaItem) }
    }
    
    
    override fun release() {
        player?.removeListener(playerListener)
        loadJob?.cancel()
        loadJob = null
        player = null
        setState(5)
    }
    
    fun addLoader(loader: MediaLoader) {
        loaders.add(loader)
    }
    
    override fun onMediaItemChanged(player: Player) {
        player.addListener( playerListener)
        
        // Only loaders added before this call are initialized.
        loaders.forEach { it.initialize() }
        
        this.player = player
        setState(3)
    }
}
