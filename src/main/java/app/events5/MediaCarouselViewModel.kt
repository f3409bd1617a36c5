/*
 * Connects two interactors to a view-state holder. Events coming in through emit are routed by
 * type to the media-carousel interactor, the news interactor or the base class. On subscription,
 * two state flows are built from the interactors' stateFlow output. Each flow is wrapped twice, a
 * filtering wrapper inside a casting wrapper, so downstream collectors see only the default state
 * type. Errors raised during collection are logged and nothing is emitted in their place.
 */
package app.events5

import app.audioplayer.MediaCarouselInteractor
import app.events2.StateInteractor
import app.news.playback.PlayerEventListener
import app.player6.PlayerAction
import app.player6.PlayerEvents
import app.player6.PlaybackEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

class MediaCarouselViewModel(
    private val mediaCarouselInteractor: MediaCarouselInteractor,
    private val newsInteractor: PlayerEventListener
) :
    StateInteractor<PlayerViewState, PlayerEvents>(PlayerViewState.Start()), ContentEvents {

    /**
     * The inner MediaCarouselFlow drops non-default states first, so the cast in NewsFlow only
     * ever sees a PlayerState.Default.
     */
    private fun buildMediaFlow(scope: CoroutineScope): Flow<PlayerState.Default> {
        return NewsFlow(MediaCarouselFlow(mediaCarouselInteractor.stateFlow(scope)))
    }

    /**
     * Same layering as buildMediaFlow: ReactionsFlow filters to DefaultLaunch before PlayerFlow
     * casts, so the cast never meets another launch state.
     */
    private fun buildNewsFlow(scope: CoroutineScope): Flow<PlayerLaunchState.DefaultLaunch> {
        return PlayerFlow(ReactionsFlow(newsInteractor.stateFlow(scope)))
    }

    override fun emit(event: PlayerEvents) {
        handleEvent(event)
    }

    /**
     * Both flows are registered on the same subscription scope as separate jobs, the media flow
     * first.
     */
    override fun EventSubscription.onSubscribe() {
        addJob { buildMediaFlow(scope) }
        addJob { buildNewsFlow(scope) }
    }

    /**
     * Only logs the failure; no fallback state is emitted to the collector.
     */
    override suspend fun onError(collector: FlowCollector<PlayerViewState>, throwable: Throwable) {
        Logger.tag(LOG_TAG).error(throwable.message, exception = throwable)
    }

    /**
     * Branch order matters: the no-op case is tested before the PlayerAction and PlaybackEvent
     * cases. An event matching none of them goes to the base class's emit through super, so it
     * does not re-enter this class's emit override.
     */
    fun handleEvent(event: PlayerEvents) {
        when (event) {
            is PlayerEvents.NoOpPlayerEvents -> {
                // A no-op event is fanned out to both interactors, in this order: the carousel
                // receives Previous and the news interactor receives a NoOp playback event.
                mediaCarouselInteractor.emit(PlayerAction.Previous)
                newsInteractor.emit(PlaybackEvent.NoOp)
            }

            is PlayerAction -> {
                mediaCarouselInteractor.emit(event)
            }

            is PlaybackEvent -> {
                newsInteractor.emit(event)
            }

            else -> {
                super.emit(event)
            }
        }
    }

    // Passes on only the default states of the upstream flow.
    class MediaCarouselFlow(private val upstream: Flow<PlayerState>) : Flow<PlayerState.Default> {

        override suspend fun collect(collector: FlowCollector<PlayerState.Default>) {
            upstream.collect(MediaCarouselCollector(collector))
        }

        class MediaCarouselCollector(private val downstream: FlowCollector<PlayerState.Default>) :
            FlowCollector<PlayerState> {

            override suspend fun emit(value: PlayerState) {
                if (value is PlayerState.Default) {
                    downstream.emit(value)
                }
            }
        }
    }

    // Casts every upstream state to the default state.
    class NewsFlow(private val upstream: Flow<PlayerState>) : Flow<PlayerState.Default> {

        override suspend fun collect(collector: FlowCollector<PlayerState.Default>) {
            upstream.collect(NewsCollector(collector))
        }

        class NewsCollector(private val downstream: FlowCollector<PlayerState.Default>) :
            FlowCollector<PlayerState> {

            override suspend fun emit(value: PlayerState) {
                // Throws ClassCastException for any non-default state; within this file it only
                // wraps MediaCarouselFlow, whose output is already filtered to default states.
                downstream.emit(value as PlayerState.Default)
            }
        }
    }

    // Passes on only the default launch states of the upstream flow.
    class ReactionsFlow(private val upstream: Flow<PlayerLaunchState>) : Flow<PlayerLaunchState.DefaultLaunch> {

        override suspend fun collect(collector: FlowCollector<PlayerLaunchState.DefaultLaunch>) {
            upstream.collect(ReactionsCollector(collector))
        }

        class ReactionsCollector(private val downstream: FlowCollector<PlayerLaunchState.DefaultLaunch>) :
            FlowCollector<PlayerLaunchState> {

            override suspend fun emit(value: PlayerLaunchState) {
                if (value is PlayerLaunchState.DefaultLaunch) {
                    downstream.emit(value)
                }
            }
        }
    }

    // Casts every upstream launch state to the default launch state.
    class PlayerFlow(private val upstream: Flow<PlayerLaunchState>) : Flow<PlayerLaunchState.DefaultLaunch> {

        override suspend fun collect(collector: FlowCollector<PlayerLaunchState.DefaultLaunch>) {
            upstream.collect(PlayerCollector(collector))
        }

        class PlayerCollector(private val downstream: FlowCollector<PlayerLaunchState.DefaultLaunch>) :
            FlowCollector<PlayerLaunchState> {

            override suspend fun emit(value: PlayerLaunchState) {
                downstream.emit(value as PlayerLaunchState.DefaultLaunch)
            }
        }
    }

    companion object {
        /**
         * The fully qualified class name, used as the logger tag.
         */
        private val LOG_TAG = MediaCarouselViewModel::class.java.name
    }
}
