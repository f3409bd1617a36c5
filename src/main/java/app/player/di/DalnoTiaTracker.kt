/*
 * Watches, through a Player.Listener attached in onMediaItemChanged, for items the player moves
 * to, and keeps the current one in currentItem if it is an audio intro or an ad. When an intro
 * starts, it asks the publisher to play with the item's smart queue strategy. When a seek lands on
 * any other kind of item, the remembered item goes to the ad player if it is an ad item, or stops
 * the publisher if it is an intro item.
 */
package app.player.di

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import app.content2.MediaItemType
import app.dialog.AdPlayer
import app.player.control.PlayerController
import app.player.controller.PlayerListener
import app.playback3.getMediaType
import app.playback3.getSmartQueueStrategy
import app.playback3.toAudioPlayerItem
import com.pelmerel.dto.AudioPlayerAdItem
import com.pelmerel.dto.AudioPlayerDalnoTiaItem

// Remembers the ad or audio intro item being played and reports it when playback is seeked away from it.
class DalnoTiaTracker(
    audioRecommendationManager: AdPlayer,
        dalnoTiaEventPublisher: PlayerController
    ) : PlayerListener{
    private  var player: Player? = null
    private var currentItem: MediaItem? = null     
    private val recommendationManager = audioRecommendationManager
    private val eventPublisher = dalnoTiaEventPublisher
    private val playerListener = object : Player.Listener {
        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            super.onMediaItemTransition(mediaItem, reason)
            val metadata = mediaItem?.mediaMetadata
            val audioItemType = if (mediaItem != null && metadata != null) {
                getMediaType(metadata)
            } else {
                null
            }

          val item =  when (audioItemType) {
                MediaItemType.AUDIO_INTRO -> {
                    // The !! holds because audioItemType is non-null only when mediaItem is
                    // non-null.
                    eventPublisher.play(getSmartQueueStrategy(mediaItem!!.mediaMetadata))
                    mediaItem
                }
                MediaItemType.AD -> { mediaItem }
                else -> {
                    // Only seeks dispatch; an intro or ad that ends and moves on to the next item
                    // by itself is cleared below without being reported.
                    if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_SEEK) {
                        dispatchCurrentItem()
                    }
                    null
                }
          }
            // Runs after dispatchCurrentItem, so the dispatch sees the previous item; setting null
            // here means a second seek does not report it again.
            currentItem = item
        }
    }

    private fun dispatchCurrentItem() {
        val item = currentItem?.let { toAudioPlayerItem(it) }
        if (item is AudioPlayerAdItem) {
            recommendationManager.playAd(item)
        } else if (item is AudioPlayerDalnoTiaItem) {
            eventPublisher.stop()
        }
        
    }
     override fun release() {
        player?.removeListener( playerListener)
        player = null
    }

    override fun onMediaItemChanged(player: Player) {
        player.addListener( playerListener)
        this.player = player
    }
}
