/*
 * Gives loaders a createMediaSource that delegates to loadItemPreRoll only for items canPlay
 * accepts.
 */
package app.player.di

import androidx.media3.common.MediaItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

abstract class PreRollLoaderBase : MediaLoader {
    
    override fun createMediaSource(mediaItem: MediaItem): Flow<MediaItem> {
        return if (canPlay(mediaItem)) {
            loadItemPreRoll(mediaItem)
        } else {
            // Emitting EMPTY still gives the coordinator's combine a value from this loader.
            flow {
                emit(MediaItem.EMPTY)
            }
        }
    }
    
    abstract fun loadItemPreRoll(mediaItem: MediaItem): Flow<MediaItem>
}
