/*
 * Turns player event flows into screen-state flows, using the shared AudioPlayer, ActionHandler
 * and a snapshot of stateFlow.value read as each event arrives. The Resume and SkipForward
 * handlers publish and seek inside applyIfDefault and pass through ignoreElements, while the Seek
 * and SkipBackward handlers emit a state derived from the snapshot. Every flow is cold and does
 * nothing until collected.
 */
package app.feature.queue

import app.flow.ignoreElements
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import app.player.playback.AudioPlayer

class PlaybackViewModel(
    private val playerController: AudioPlayer,
    private val eventPublisher: ActionHandler,
    private val stateFlow: StateFlow<ScreenState>
) {
    companion object

    /**
     * The seek target is clamped, so a position of 10000 gives 10000 - 15000 = -5000, which
     * becomes 0.
     */
    fun handlePlaybackEvents(events: Flow<PlayerEvent.Resume>): Flow<ScreenState> {
        return events.onEach {
            stateFlow.value.applyIfDefault {
                eventPublisher.onItemMoved(startArguments.id)
                // Jump back 15 seconds, never before the start
                playerController.seekTo((currentPosition - 15000L).coerceAtLeast(0L))
            }
        }.ignoreElements()
    }

    /**
     * flatMapLatest cancels the running inner flow when a new Seek arrives, so a second seek
     * within the 50 ms delay drops the first one's emit. The state is read only after the delay.
     */
    fun switchToLatestEvents(events: Flow<PlayerEvent.Seek>): Flow<ScreenState> =
        events.flatMapLatest { event ->
                flow {
                    playerController.seekTo(event.position)
                    delay(50L)
                    val result = stateFlow.value.applyIfDefault {
                        this.copy(isPaused = false)
                    }
                    emit(result)
                }
            }

    /**
     * Each SkipBackward event emits one snapshot copy with isPaused set to true, to the same
     * collector.
     */
    private inner class EventsFlow(
        private val events: Flow<PlayerEvent.SkipBackward>
    ) : Flow<ScreenState> {
        override suspend fun collect(collector: FlowCollector<ScreenState>) {
            events.collect(object : FlowCollector<PlayerEvent.SkipBackward> {
                override suspend fun emit(value: PlayerEvent.SkipBackward) {
                    val s = stateFlow.value.applyIfDefault { copy(isPaused = true) }
                    collector.emit(s)
                }
            })
        }
    }


    /**
     * A position of 100000 with a duration of 110000 gives 130000, which becomes 110000.
     */
    fun observeStateEvents(events: Flow<PlayerEvent.SkipForward>): Flow<ScreenState> {
        return events.onEach {
            stateFlow.value.applyIfDefault {
                eventPublisher.onItemRemoved(startArguments.id)
                // Jump forward 30 seconds, never past the end
                playerController.seekTo(
                    (currentPosition + 30000L).coerceAtMost(duration)
                )
            }
        }.ignoreElements()
    }


    fun wrapEvents(events: Flow<PlayerEvent.SkipBackward>): Flow<ScreenState> {
        return EventsFlow(events)
    }
}
