/*
 * Maps player state to audio-intro progress and reacts to user signals. When a subscription
 * starts, onSubscribe registers three jobs: debounced Closed signals close the router, debounced
 * Advanced signals pause the player, and MediaItemsFlow turns every PlaybackState2 from the player
 * into a ProgressState. Failures are only logged.
 */
package app.player.control

import app.content2.MediaItemType
import app.events2.StateInteractor
import app.flow.collectInOrder
import app.flow.debounce
import app.player.controller.Player
import app.player.state.PlaybackState2
import app.playback3.toAudioPlayerItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onEach
import logging.Logger

class AudioIntrosInteractorImpl(
    private val playerController: Player,
    private val router: Closeable,
) : StateInteractor<ProgressState, Any>(
    ProgressState.Empty
), PlayerObserver {
    /**
     * Listens for the following signals:
     * - [IntroSignal.Advanced]: pauses the player
     * - [IntroSignal.Closed]: closes the router
     * - Emits [ProgressState.Default] while an audio intro is the current item, otherwise [ProgressState.Empty]
     */

    private fun buildMediaFlow() = MediaItemsFlow(playerController.playbackStateFlow)

    private fun collectCloseSignals(signals: Flow<IntroSignal.Closed>) = signals
        .onEach {
            router.close()
        }.collectInOrder()

    private fun collectSkipSignals(signals: Flow<IntroSignal.Advanced>) = signals
        .onEach {
            playerController.pause()
        }.collectInOrder()

    /**
     * Each signal stream is filtered to one signal type and debounced with 250, so bursts of the
     * same signal act once rather than per event.
     */
    override fun EventSubscription.onSubscribe() {
        jobs += collectCloseSignals(
            eventsFlow.filterIsInstance<IntroSignal.Closed>().debounce(250)
        )
        jobs += collectSkipSignals(
            eventsFlow.filterIsInstance<IntroSignal.Advanced>().debounce(250)
        )
        addJob { buildMediaFlow() }
    }

    /**
     * Logs the error under the class tag and emits nothing, so no fallback state is pushed to the
     * collector.
     */
    override suspend fun onError(collector: FlowCollector<ProgressState>, e: Throwable) {
        Logger.forest.tag("AudioIntrosInteractorImpl").error(e.message, e)
    }

    /**
     * Each collection subscribes to the StateFlow anew, and because a StateFlow never completes,
     * this flow runs until its collector is cancelled.
     */
    class MediaItemsFlow(
        private val source: StateFlow<PlaybackState2>
    ): Flow<ProgressState> {
        override suspend fun collect(collector: FlowCollector<ProgressState>) {
            source.collect(MediaItemsCollector(collector))
        }

        class MediaItemsCollector(
            private val collector: FlowCollector<ProgressState>
        ): FlowCollector<PlaybackState2> {
            /**
             * Example: if the current item converts to an AUDIO_INTRO item with progress p,
             * Default(p) is emitted; a null conversion or any other type gives Empty.
             */
            override suspend fun emit(value: PlaybackState2) {
                val dalnoTia = value.currentMediaItem.toAudioPlayerItem()
                val progressState = if (dalnoTia?.type == MediaItemType.AUDIO_INTRO) {
                    ProgressState.Default(value.progress)
                } else ProgressState.Empty
                collector.emit(
                    progressState
                )
            }
        }
    }

    companion object {
    }
}
