/*
 * Drives a play button's state from Start and Stop actions and from the audio player's state
 * stream. A Start action gets its screen source, then prepareItem builds a DefaultState from the
 * player's status, an access check, saved progress and the duration. The library flow for the
 * item's type then re-emits that state with the played flag. A Stop action asks the player to
 * prepare the shown item for the recall card with autoplay. Two more streams from the player scope
 * refresh the shown state: one copies the player's status, the other copies position and duration
 * while buffering.
 */
package app.player.state5

import app.player.controller.PlaybackSourceFactory
import com.pelmerel.app.core.events.ScreenType
import com.pelmerel.app.player.PlayerItemFactory
import com.pelmerel.app.player.PlayerPlacement
import com.pelmerel.dto.AudioPlayerAudiobookItem
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerItem
import com.pelmerel.dto.AudioPlayerNewsEpisodeItem
import app.flow.collectInOrder
import interactor.EventBufferPolicy
import app.events2.StateInteractor
import app.events2.StateInteractor.EventSubscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import app.library.state.Audiobook as AudiobookState
import app.library.state.PodcastEpisode as PodcastEpisodeState
import logging.Logger
import app.audio2.AudioUrlSource
import outcome.onLeft
import app.player.playback.AudioPlayer
import app.player.state.PlayerState.PlayerStateBuffering
import app.player.state.PlayerState.PlayerStateLoading
import app.audio.limiter.PlaybackProgressCache
import app.util.DurationConverter
import app.util.UnitUtils

/**
 * Starts in IdleState and buffers events with EventBufferPolicy(BUFFER_SIZE); the mixin interfaces
 * and the jobs below share the single state.value.
 */
class StatefulPlayButtonInteractor(
    private val mediaItemDataProvider: AudioUrlSource,
    private val userAccessValidator: PlaybackSourceFactory,
    private val playerWrapper: AudioPlayer,
    private val audioPlayerLastPositionService: PlaybackProgressCache,
    private val playbackFailureHandler: PlayerItemFactory,
) : StateInteractor<PlayerState, PlayerAction>(
    PlayerState.IdleState,
    EventBufferPolicy(BUFFER_SIZE)
), PlayButtonInteractor {

    companion object {
        /**
         * Size handed to EventBufferPolicy for the action stream; its exact meaning is defined by
         * that policy.
         */
        private const val BUFFER_SIZE = 3
    }

    /**
     * Starts four concurrent pipelines per subscription: Start handling, Stop handling, player
     * status sync and buffering progress sync.
     */
    override fun EventSubscription.onSubscribe() {
        val startEvents = eventsFlow
        // Both filtered flows read eventsFlow separately, so each pipeline sees the actions itself
        // and drops the kinds it does not handle.
        jobs.add(mapPlayerState(flow { startEvents.collect(PlayerEventCollector(this)) }))
        val stopEvents = eventsFlow
        jobs.add(handleRecallEvents(flow { stopEvents.collect(BoundaryEventCollector(this)) }))
        // The two addJob pipelines only rewrite an existing DefaultState, so they have no visible
        // effect until a Start action has produced one.
        addJob { distinctStateFlow() }
        addJob { playbackStateFlow() }
    }

    /**
     * Filters the shared action stream down to Start actions and drops every other kind.
     */
    private class PlayerEventCollector(private val collector: FlowCollector<PlayerAction.Start>) :
        FlowCollector<PlayerAction> {
        override suspend fun emit(value: PlayerAction) {
            if (value !is PlayerAction.Start) return
            collector.emit(value)
        }
    }

    /**
     * Filters the shared action stream down to Stop actions.
     */
    private class BoundaryEventCollector(private val collector: FlowCollector<PlayerAction.Stop>) : FlowCollector<PlayerAction> {
        override suspend fun emit(value: PlayerAction) {
            if (value !is PlayerAction.Stop) return
            collector.emit(value)
        }
    }

    /**
     * Only logs under a fixed tag; no fallback state is emitted to the collector.
     */
    override suspend fun onError(collector: FlowCollector<PlayerState>, e: Throwable) {
        Logger.forest.tag("CircleStatefulPlayButtonInteractorImpl").error(e.message, e)
    }

    /**
     * Builds the first DefaultState for an item and wraps it in a flow that re-emits it each time
     * that item's library record changes.
     */
    private suspend fun prepareItem(item: AudioPlayerItem): Flow<PlayerState> {
        // Read before the suspending calls below, so an item of an unhandled type re-emits the
        // state from the time of the call.
        val previousState = state.value
        val playerState =
            if (item.id == playerWrapper.playbackState.currentItemId) {
                playerWrapper.playbackState.playerState
            } else {
                PlayerStateLoading
            }
        val isAvailable = userAccessValidator
            .createFromItem(item)
            .first()
        // The value returned by saveProgress for the id and start values is converted with
        // secondsToMillis and stored as the start position.
        val startFrom = audioPlayerLastPositionService
            .saveProgress(item.id, item.startFrom, item.startFromDateTime)
            .let { UnitUtils.secondsToMillis(it) }
        val duration = item.duration
            .let { DurationConverter.instance.secondsToMillis(it.toLong()) }
        val defaultState = PlayerState.DefaultState(
            playerState,
            startFrom,
            duration,
            item,
            isAvailable = isAvailable
        )
        // The three handled types each pair a library-state source with the defaults; the
        // unchecked casts assume the provider's flows carry those state types.
        return when (item) {
            is AudioPlayerAudiobookItem -> AudiobookPlaybackFlow(
                mediaItemDataProvider.fetchSignedUrl(item.id) as Flow<AudiobookState?>,
                defaultState
            )

            is AudioPlayerEpisodeItem -> EpisodePlaybackFlow(
                mediaItemDataProvider.fetchStreamUrl(item.id, item.podcastId) as Flow<PodcastEpisodeState?>,
                defaultState
            )

            is AudioPlayerNewsEpisodeItem -> NewsEpisodePlaybackFlow(
                mediaItemDataProvider.fetchStreamUrl(item.id, item.podcastId) as Flow<PodcastEpisodeState?>,
                defaultState
            )

            else -> flow { emit(previousState) }
        }
    }

    /**
     * Status sync: only player updates that change the status or the current item reach
     * SourceUpdateFlow.
     */
    private fun distinctStateFlow(): Flow<PlayerState> {
        // For example, two updates with the same item and status but positions of 10 and 20 count
        // as equal, so the second is dropped.
        return SourceUpdateFlow(playerWrapper.scope.distinctUntilChanged { old, new -> StateEqualityCheck.sameSourceAndId(old, new) })
    }

    /**
     * Maps each audiobook record to the defaults with its played flag.
     */
    private class AudiobookPlaybackFlow(
        private val source: Flow<AudiobookState?>,
        private val defaults: PlayerState.DefaultState
    ): Flow<PlayerState> {
        override suspend fun collect(collector: FlowCollector<PlayerState>) {
            source.collect(AudiobookPlaybackCollector(collector, defaults))
        }

    }
    private class AudiobookPlaybackCollector(
        private val collector: FlowCollector<PlayerState>,
        private val defaults: PlayerState.DefaultState
    ) : FlowCollector<AudiobookState?> {
        override suspend fun emit(value: AudiobookState?) {
            // A null record, as when no library entry exists, gives isMarkedAsPlayed = false.
            val s = defaults.copy(isMarkedAsPlayed = value?.isMarkedAsPlayed ?: false)
            collector.emit(s)
        }
    }
    /**
     * Same mapping as the audiobook flow, fed by the podcast episode stream.
     */
    private class EpisodePlaybackFlow(
        private val source: Flow<PodcastEpisodeState?>,
        private val defaults: PlayerState.DefaultState
    ): Flow<PlayerState> {
        override suspend fun collect(collector: FlowCollector<PlayerState>) {
            source.collect(EpisodePlaybackCollector(collector, defaults))
        }

    }
    private class EpisodePlaybackCollector(
        private val collector: FlowCollector<PlayerState>,
        private val defaults: PlayerState.DefaultState
    ) : FlowCollector<PodcastEpisodeState?> {
        override suspend fun emit(value: PodcastEpisodeState?) {
            val s = defaults.copy(isMarkedAsPlayed = value?.isMarkedAsPlayed ?: false)
            collector.emit(s)
        }
    }

    /**
     * Same mapping again for news episodes, which use the same episode stream and state type as
     * podcasts.
     */
    private class NewsEpisodePlaybackFlow(
        private val source: Flow<PodcastEpisodeState?>,
        private val defaults: PlayerState.DefaultState
    ): Flow<PlayerState> {
        override suspend fun collect(collector: FlowCollector<PlayerState>) {
            source.collect(NewsEpisodePlaybackCollector(collector, defaults))
        }

    }
    private class NewsEpisodePlaybackCollector(
        private val collector: FlowCollector<PlayerState>,
        private val defaults: PlayerState.DefaultState
    ) : FlowCollector<PodcastEpisodeState?> {
        override suspend fun emit(value: PodcastEpisodeState?) {
            val s = defaults.copy(isMarkedAsPlayed = value?.isMarkedAsPlayed ?: false)
            collector.emit(s)
        }
    }

    /**
     * Equality used for distinctUntilChanged; position and duration are ignored on purpose so
     * progress ticks do not count as changes.
     */
    private object StateEqualityCheck {
        fun sameSourceAndId(old: AudioPlayer.State, new: AudioPlayer.State): Boolean {
            return old.playerState == new.playerState
                    && old.currentItemId == new.currentItemId
        }
    }

    private inner class SourceUpdateFlow(
        private val source: Flow<AudioPlayer.State>
    ): Flow<PlayerState> {
        override suspend fun collect(collector: FlowCollector<PlayerState>) {
            source.collect(SourceUpdateCollector(collector))
        }

    }
    /**
     * Copies the player's status into the shown DefaultState, or shows loading when the player
     * moved to another item.
     */
    private inner class SourceUpdateCollector(
        private val collector: FlowCollector<PlayerState>
    ): FlowCollector<AudioPlayer.State> {
        override suspend fun emit(value: AudioPlayer.State) {
            val state = state.value
                .let { state ->
                    when (state) {
                        is PlayerState.DefaultState ->
                            if (value.currentItemId == state.audioPlayerItem.id) {
                                state.copy(playerState = value.playerState)
                            } else {
                                state.copy(playerState = PlayerStateLoading)
                            }
                        else -> state
                    }
                }
            collector.emit(state)
        }
    }

    /**
     * Wraps the player stream with ItemMatchCollector so only buffering updates for the shown item
     * pass.
     */
    private inner class ItemMatchFlow(
        private val source: Flow<AudioPlayer.State>
    ): Flow<AudioPlayer.State> {
        override suspend fun collect(collector: FlowCollector<AudioPlayer.State>) {
            source.collect(ItemMatchCollector(collector))
        }
    }

    // Passes on only the player states of the shown item while it is buffering.
    private inner class ItemMatchCollector(
        private val collector: FlowCollector<AudioPlayer.State>
    ): FlowCollector<AudioPlayer.State> {
        override suspend fun emit(value: AudioPlayer.State) {
            val itemId = value.currentItemId
            val currentItemId = (state.value as? PlayerState.DefaultState)?.audioPlayerItem?.id
            if (itemId == currentItemId && value.playerState == PlayerStateBuffering) {
                collector.emit(value)
            }
        }
    }

    /**
     * Turns each matching player update into a DefaultState with the player's position and
     * duration.
     */
    private inner class PositionUpdateFlow(
        private val source: Flow<AudioPlayer.State>
    ): Flow<PlayerState> {
        override suspend fun collect(collector: FlowCollector<PlayerState>) {
            source.collect(PositionUpdateCollector(collector))
        }
    }

    private inner class PositionUpdateCollector(
        private val collector: FlowCollector<PlayerState>
    ): FlowCollector<AudioPlayer.State> {
        override suspend fun emit(value: AudioPlayer.State) {
            val state = state.value
                .let { state ->
                    when (state) {
                        is PlayerState.DefaultState -> if (state.playerState == PlayerStateBuffering) {
                            state.copy(
                                progress = value.position,
                                duration = value.duration
                            )
                        } else {
                            state
                        }
                        else -> state
                    }
                }
            collector.emit(state)
        }
    }

    /**
     * ItemMatchFlow filters by item and player status first, then PositionUpdateFlow copies
     * progress; both conditions must hold for progress to change.
     */
    private fun playbackStateFlow(): Flow<PlayerState> {
        return PositionUpdateFlow(ItemMatchFlow(playerWrapper.scope))
    }

    /**
     * transformLatest cancels the preparation and library collection of an earlier Start when a
     * newer one arrives, so only the latest item drives the state.
     */
    private fun mapPlayerState(flow: Flow<PlayerAction.Start>): Flow<PlayerState> {
        return flow.transformLatest {
            val item = it.audioPlayerItem.withSource(it.eventSources)
            emitAll(prepareItem(item))
        }
    }

    /**
     * Each Stop action replays the currently shown item; with IdleState or any other state the
     * action does nothing.
     */
    private fun handleRecallEvents(flow: Flow<PlayerAction.Stop>): Flow<PlayerAction.Stop> {
        return flow
            .onEach {
                val state = state.value
                if (state is PlayerState.DefaultState) {
                    // The RECALL_CARD placement and autoplay mean the item starts playing as soon
                    // as it is prepared.
                    playerWrapper.prepareItem(
                        item = state.audioPlayerItem,
                        placement = PlayerPlacement.RECALL_CARD,
                        autoplay = true
                    ).onLeft {
                        // A failed prepare (the left side of the result) is given with the same
                        // item and placement to playbackFailureHandler.createPlayer.
                        playbackFailureHandler.createPlayer(
                            failure = it,
                            item = state.audioPlayerItem,
                            placement = PlayerPlacement.RECALL_CARD
                        )
                    }
                }
            }
            .collectInOrder()
    }

    /**
     * Stamps the three known item types with the screen's source; items of any other type are
     * returned unchanged.
     */
    private fun AudioPlayerItem.withSource(sources: ScreenType): AudioPlayerItem = when (this) {
        is AudioPlayerAudiobookItem -> copy(source = sources.source)
        is AudioPlayerEpisodeItem -> copy(source = sources.source)
        is AudioPlayerNewsEpisodeItem -> copy(source = sources.source)
        else -> this
    }

}
