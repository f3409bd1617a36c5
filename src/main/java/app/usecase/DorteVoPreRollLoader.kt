package app.usecase

import androidx.media3.common.MediaItem
import app.content2.MediaItemType
import app.devmenu.featuretoggles.Feature
import app.devmenu.featuretoggles.FeatureOverrides
import app.dialog.AdPlayer
import app.dispatchers.AppScope
import app.player.control.QueueManager
import app.player.controller.PlayerControl
import app.player.di.PreRollLoaderBase
import app.playback3.getSmartQueueStrategy
import app.playback3.toAudioPlayerItem
import app.playback3.toMediaItem
import app.util.UnitUtils
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.Logger

class DorteVoPreRollLoader(
    private val adManager: AdPlayer,
    private val playbackStateManager: PlayerControl,
    private val appScope: AppScope,
    private val dalnoTiaRepository: QueueManager,
    featureToggleProvider: FeatureOverrides
) : PreRollLoaderBase() {

    private var listenCount = 0

    private val listenTimeThreshold: Int =
        if (featureToggleProvider.getFeature(Feature.FEATURE_AUDIO_RECOMMENDATIONS_LISTEN_TIME).isEnabled)
            5
        else
            0

    override fun initialize() {
        adManager.start()
    }

    /**
     * This starts after the property initializers above it, so listenCount and the threshold are
     * already set.
     */
    init {
        registerListeners()
    }

    private fun registerListeners() {
        // This adds one for each change in reported position. Repeated equal positions are not
        // counted.
        playbackStateManager.playbackState
            .distinctUntilChangedBy { state -> state.currentPosition }
            .onEach { listenCount ++ }
            .launchIn(appScope.ioScope)
        // This also runs on the first emission, since distinctUntilChangedBy always passes the
        // first value.
        playbackStateManager.playbackState
            .distinctUntilChangedBy { state -> state.currentMediaItem }
            .onEach { listenCount = 0 }
            .launchIn(appScope.ioScope)
    }

    /**
     * Checks whether an ad may be played before the given [mediaItem].
     *
     * This is the case if the converted listenCount reaches listenTimeThreshold,
     * the item is an episode and the item's smart queue strategy is not queued in [dalnoTiaRepository].
     */
    override fun canPlay(mediaItem: MediaItem): Boolean {
        val playerItem = mediaItem.toAudioPlayerItem()
        // With the toggle off the threshold is 0, so the listen-time check passes for any
        // non-negative minute count.
        return if (UnitUtils.secondsToMinutes(listenCount) >= listenTimeThreshold &&
            playerItem?.type == MediaItemType.EPISODE &&
            !dalnoTiaRepository.isQueued(mediaItem.mediaMetadata.getSmartQueueStrategy())
        ) true else false
    }

    /**
     * Fetches an ad for the given [mediaItem] and sends it as a media item.
     *
     * On failure, or when the item has no audio player item, [MediaItem.EMPTY] is sent instead.
     */
    override fun loadItemPreRoll(mediaItem: MediaItem): Flow<MediaItem> = callbackFlow {
        // One item is always sent. It is the ad on success, or EMPTY on failure or when there is
        // no player item.
        mediaItem.toAudioPlayerItem()?.let { item ->
            adManager.loadItem(item).fold(
                ifLeft = { failure ->
                    trySendBlocking(MediaItem.EMPTY)
                    Logger.forest.tag("DorteVoPreRollLoader").error(
                        "DorteVoPreRollLoader | fetch ad failed: $failure"
                    )
                },
                ifRight = { ad ->
                    trySendBlocking(ad.toMediaItem())
                }
            )
        } ?: trySendBlocking(MediaItem.EMPTY)
        // This keeps the flow open until the collector cancels it. Without it, callbackFlow throws
        // when the block returns.
        awaitClose { }
    }

    companion object
}
