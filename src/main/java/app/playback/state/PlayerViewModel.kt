package app.playback.state

import app.events2.StateInteractor
import app.player.state.PlaybackState2
import app.player6.PlayerCommands
import app.player6.PlayerEvent
import app.playback.settings.TrackInfo
import com.pelmerel.app.player.PlayerItemFactory
import com.pelmerel.app.player.PlayerPlacement
import com.pelmerel.dto.AudioPlayerNewsEpisodeItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import logging.Logger
import outcome.onLeft
import playback.PlaybackRate

/**
 * The player screen's primary action bar: its state follows the player, and its five buttons
 * (ActionBarCallbacksImpl sends them as the five [PlayerEvent]s, read in the order the bar lays
 * them out: rate, skip back, play/pause, skip forward, sleep timer) act on the player and are
 * tracked through [primaryActionBarEventsHelper].
 */
class PlayerViewModel(
    private val playerControlsWrapper: PlayerState,
    private val streamingSettingsRepository: TrackInfo,
    private val router: ProgressListener,
    private val primaryActionBarEventsHelper: PlayerActions,
    private val playbackFailureHandler: PlayerItemFactory,
) : StateInteractor<PrimaryActionBarState, PlayerCommands>(DefaultPrimaryActionBarState.getDefault()),
    PlayerEventListener {

    private val player get() = playerControlsWrapper.playbackStatus

    override fun EventSubscription.onSubscribe() {
        addJob { player.playbackStateFlow.map(::toState) }
        // The reset event (sent when the bottom sheet hides) rebuilds the state from the player.
        addJob { eventsFlow.filterIsInstance<PlayerCommands.DefaultPlayerCommands>().map { toState(player.playbackStateFlow.value) } }
        addJob { collectInOrder(eventsFlow.filterIsInstance<PlayerEvent>().onEach(::onButton)) }
    }

    private fun toState(playbackState: PlaybackState2): PrimaryActionBarState {
        val item = playerControlsWrapper.currentItem
        val offload = streamingSettingsRepository.isEnabled
        val enabled = playerControlsWrapper.isPlaying
        return if (item is AudioPlayerNewsEpisodeItem) {
            NewsPrimaryActionBarState(playbackState, offload, enabled)
        } else {
            DefaultPrimaryActionBarState(playbackState, offload, enabled, isInIntro(playbackState))
        }
    }

    /** The intro runs from the start to the item's intro duration (seconds). */
    private fun isInIntro(playbackState: PlaybackState2): Boolean {
        val intro = playerControlsWrapper.currentItem?.introDuration ?: return false
        return playbackState.currentPosition < (intro * 1000).toLong()
    }

    private fun onButton(event: PlayerEvent) {
        val item = playerControlsWrapper.currentItem
        val playbackState = player.playbackStateFlow.value
        when (event) {
            PlayerEvent.Ready -> {
                // Declaration order is the button's cycle: 1x up to 2x, then 0.5x and 0.8x.
                val rates = PlaybackRate.entries
                val current = rates.find { it.speed == playbackState.playRate } ?: PlaybackRate.RATE_1
                val next = rates[(current.ordinal + 1) % rates.size]
                player.setPlayRate(next.speed)
                primaryActionBarEventsHelper.playFromSource(next, item)
            }
            PlayerEvent.Error -> {
                player.skip(-SKIP_BACK_SECONDS * 1000)
                primaryActionBarEventsHelper.play(item)
            }
            PlayerEvent.Buffering -> player.togglePlayback().onLeft { failure ->
                playbackFailureHandler.createPlayer(failure, item, PlayerPlacement.PLAYER)
            }
            PlayerEvent.Ended -> {
                val intro = item?.introDuration
                if (intro != null && isInIntro(playbackState)) {
                    player.seekTo((intro * 1000).toLong())
                    primaryActionBarEventsHelper.pause(item)
                } else {
                    player.skip(SKIP_FORWARD_SECONDS * 1000)
                    primaryActionBarEventsHelper.enqueue(item)
                }
            }
            PlayerEvent.Idle -> router.onProgress(playbackState.sleepAfter) { sleepAfter ->
                player.setSleepAfter(sleepAfter)
                primaryActionBarEventsHelper.seekTo(sleepAfter, item)
            }
        }
    }

    override suspend fun onError(collector: FlowCollector<PrimaryActionBarState>, throwable: Throwable) {
        Logger.forest.tag(LOG_TAG).error(throwable.message, throwable)
    }

    companion object {
        private val LOG_TAG = PlayerViewModel::class.java.name
        private const val SKIP_BACK_SECONDS = 15L
        private const val SKIP_FORWARD_SECONDS = 30L
    }
}
