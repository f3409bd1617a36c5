/*
 * Decides whether an audio-intro pre-roll should play before a media item, and loads it. canPlay
 * requires the feature toggle, a strategy different from the last one checked, a queued intro, a
 * new queue id and an inactive SmartQueueController. loadItemPreRoll emits the intro with its
 * strategy in the extras, or MediaItem.EMPTY when there is none or loading fails. The two
 * remembered fields make each result depend on earlier calls.
 */
package app.player.control

import android.os.Bundle
import androidx.media3.common.MediaItem
import app.dalnotia.SmartQueueController
import app.devmenu.featuretoggles.Feature
import app.devmenu.featuretoggles.FeatureOverrides
import app.player.di.PreRollLoaderBase
import app.playback3.MetadataKey
import app.playback3.getSmartQueueStrategy
import app.playback3.toMediaItemWithExtras
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import outcome.onLeft
import outcome.onRight

class DalnoTiaQueueHandler(
    private val dalnoTiaRepository: QueueManager,
    private val featureToggleProvider: FeatureOverrides
) : PreRollLoaderBase() {

    /**
     * Strategy of the last item checked by canPlay; the same strategy twice in a row is refused.
     */
    private var lastMediaTitle: String? = null
    /**
     * Queue id of the last loaded intro; canPlay refuses while the repository's currentId still
     * equals it.
     */
    private var lastDalnoTiaId: String? = null

    private fun isDalnoTiaEnabled() = featureToggleProvider
        .getFeature(Feature.FEATURE_SQ_STRATEGY_AUDIO_INTROS)
        .isEnabled

    override fun canPlay(mediaItem: MediaItem): Boolean {
        val canPlay = isDalnoTiaEnabled()
                && lastMediaTitle != mediaItem.mediaMetadata.getSmartQueueStrategy()
                && dalnoTiaRepository.isQueued(
            mediaItem.mediaMetadata.getSmartQueueStrategy()
        )
                && lastDalnoTiaId != dalnoTiaRepository.currentId
                && !SmartQueueController.isActive
        // Recorded even when the result is false, so a rejected item still blocks the next item
        // with the same strategy. Example: strategy A, then A again, gives false the second time.
        lastMediaTitle = mediaItem.mediaMetadata.getSmartQueueStrategy()
        return canPlay

    }

    override fun loadItemPreRoll(mediaItem: MediaItem): Flow<MediaItem> =
        channelFlow {
            dalnoTiaRepository
                .loadQueueItem(mediaItem.mediaMetadata.getSmartQueueStrategy())
                .onRight { dalnoTiaItem ->
                    if (dalnoTiaItem != null) {
                        lastDalnoTiaId = dalnoTiaRepository.currentId
                        val extras = Bundle()
                        extras.putString(
                            MetadataKey.SMART_QUEUE_STRATEGY.key,
                            dalnoTiaItem.strategyName
                        )
                        trySendBlocking(dalnoTiaItem.toMediaItemWithExtras(extras))
                    } else
                        trySendBlocking(MediaItem.EMPTY)
                }
                .onLeft {
                    trySendBlocking(MediaItem.EMPTY)
                }
            // Keeps the channel open after the single emission until the collector cancels.
            awaitClose {}
        }
}
