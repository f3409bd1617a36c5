/*
 * Starts playback of a podcast's first episode from a fetched list. The state with that episode
 * applied through withDownloadedItem is emitted first, then the player prepares the episode for
 * the home feed card placement.
 */
package app.homefeed

import app.homefeed2.TrackingEvent
import com.pelmerel.app.player.PlayerPlacement
import com.pelmerel.dto.AudioPlayerEpisodeItem
import kotlinx.coroutines.flow.FlowCollector
import homefeed.CardResource
import homefeed.HomeFeedCardState

class PlayEpisode(
    private val collector: FlowCollector<Any?>,
    private val interactor: HomeFeedCardInteractor,
    private val state: HomeFeedCardState,
    private val podcast: CardResource.Podcast,
) {
    suspend fun invokeTyped(it: List<AudioPlayerEpisodeItem>) {
        // An empty list only records a playback failure; nothing is emitted and nothing is
        // prepared.
        if (it.isEmpty()) {
            interactor.cardRouter().trackEvent(TrackingEvent.PLAYBACK_FAILED)
        } else {
            val audioItem = it.first()
            collector.emit(interactor.withDownloadedItem(state, podcast, audioItem))
            interactor.playbackTools.player().prepareItem(
                audioItem,
                PlayerPlacement.HOME_FEED_CARD,
                true
            )
        }
    }
}
