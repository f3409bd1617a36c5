/*
 * Turns queue, playback, download, network, quality and feature signals into PlayerState snapshots
 * for the player screen, and sends user actions to the player, the queue manager, the settings and
 * the router. onSubscribe starts every observer as a job. Each PlayerState observer ignores the
 * value that fired it and calls buildPlayerState, which reads the current values of all
 * collaborators, so any trigger yields a complete snapshot. Action handlers only cause side
 * effects. The PlayerScreenState functions below take screenState.value and, when it is Loaded,
 * return a copy with one part changed; otherwise they return it unchanged.
 */
package app.audioplayer

import app.analytics3.AnalyticsTracker
import app.content2.toPlaylist
import app.analytics.isEnabled
import app.audio.limiter.NetworkMonitor
import app.devmenu.featuretoggles.Feature
import app.downloads.DownloadManager
import app.events5.PlaybackEvents
import app.events5.PlayerState
import app.events5.PlayerViewState
import app.flow.collectInOrder
import app.flow.throttleFirst as throttle
import app.events2.StateInteractor
import app.model3.StreamMediaType
import app.player.controller.Player
import app.playback.settings.PlayerSettings
import app.playback.settings.TrackInfo
import app.player.state.PlayerType
import app.player6.AudioPlayerCallbacks
import app.player6.PlayerAction
import app.queue.PlayerController
import app.reactions.isVideoReactionsEnabled
import app.theme.MediaQueueItem
import com.pelmerel.app.player.PlayerQualityStore
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerItem
import com.pelmerel.dto.AudioPlayerNewsEpisodeItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import logging.Logger
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import playback.PlaybackInfo
import playback.PlaybackSource
import com.pelmerel.app.core.events.SessionEvent
import state.PlayerScreenState

/**
 * Keeps no mutable fields of its own. It starts in PlayerState.Start, and every later state is
 * rebuilt from the collaborators at the moment its trigger fires.
 */
class PlayerViewModel(
    private val masterQueueManager: PlayerController,
    private val playerController: Player,
    private val playerSettingsRepository: PlayerSettings,
    private val networkStateService: NetworkMonitor,
    private val downloadsController: DownloadManager,
    private val router: CountryFlag,
    private val featuresManager: AnalyticsTracker,
    private val podcastFollowManager: PlaybackEvents,
    private val streamingSettingsRepository: TrackInfo,
    private val eventsHelper: AudioPlayerCallbacks,
    private val screenState: StateFlow<PlayerScreenState>,
    private val screenStateUpdates: Flow<PlayerScreenState>
) : StateInteractor<PlayerState, Any>(PlayerState.Start()), MediaCarouselInteractor {
    companion object {
        /**
         * The fully qualified class name, used as the logging tag in onError.
         */
        private val LOG_TAG = PlayerViewModel::class.java.name
    }

    /**
     * addJob wraps the source observers, while jobs.add takes flows built from eventsFlow.
     * FollowStateChange, MediaPlayerReadyEvent and PauseRemoval are not throttled, so those three
     * react to every event.
     */
    protected final override fun EventSubscription.onSubscribe() {
        addJob {
            observePlayerStateDebounced()
        };
        addJob {
            observeQueueChanges()
        };
        addJob {
            observeFeatures()
        };
        addJob {
            observeNetworkState()
        };
        addJob {
            observeDownloadStatus()
        };
        addJob {
            observeQueue()
        };
        // Each action handler receives only its own action type; most are throttled against repeated taps.
        jobs.add(observeFollowStateChanges(eventsFlow.filterIsInstance<PlayerAction.FollowStateChange>()));
        jobs.add(observeStreamTypeChanges(eventsFlow.filterIsInstance<PlayerAction.MediaPlayerReadyEvent>()));
        jobs.add(handleExpandRequests(eventsFlow.filterIsInstance<PlayerAction.PageChanged>().throttle(250L)));
        jobs.add(handleShowRequests(eventsFlow.filterIsInstance<PlayerAction.Play>().throttle(250L)));
        jobs.add(handlePlaybackRequests(eventsFlow.filterIsInstance<PlayerAction.ChangeQuality>().throttle(250L)));
        jobs.add(observeQueueUpdates(eventsFlow.filterIsInstance<PlayerAction.PlaybackPositionChanged>().throttle(250L)));
        jobs.add(handleQualityRequests(eventsFlow.filterIsInstance<PlayerAction.OpenQualitySelector>().throttle(250L)));
        jobs.add(handleSeekRequests(eventsFlow.filterIsInstance<PlayerAction.PauseRemoval>()));
        jobs.add(handleItemSelections(eventsFlow.filterIsInstance<PlayerAction.Pause>().throttle(250L)));
        jobs.add(observeAudioFlow(eventsFlow.filterIsInstance<PlayerAction.AudioModeToggleEvent>().throttle(250L)));
    }

    private final fun observeQueueChanges(): Flow<PlayerState> {
        // The emitted queue value is discarded; only the fact that the queue changed matters.
        return masterQueueManager.queueStateFlow().map { buildPlayerState() };
    }

    private final fun buildPlayerState(): PlayerState {
        val currentState = state.value;
        // A null state means there is no current queue item, so the result is Start.
        val current = masterQueueManager.state;
        // News episodes are not shown in this player.
        return if (current != null && current.audioPlayerItem !is AudioPlayerNewsEpisodeItem) buildLoadedState(current) else PlayerState.Start();
    }

    private final fun buildLoadedState(item: MediaQueueItem): PlayerState.Default {
        // One page per queue item, in queue order, not only the current item.
        val queueItems = buildQueueItems();
        val showSubscribePrompt = shouldShowSubscribePrompt();
        return PlayerState.Default(buildControlsState(item.audioPlayerItem), buildFollowState(item.audioPlayerItem), item, queueItems, showSubscribePrompt);
    }

    private final fun buildQueueItems(): List<PlayerState.PageState> {
        // Items whose streamMedia is null or not VIDEO become audio pages.
        return masterQueueManager.items.map { item ->
            if (item.audioPlayerItem.streamMedia?.type == StreamMediaType.VIDEO) PlayerState.PageState.VideoPageState(item) else PlayerState.PageState.AudioPageState(item)
        };
    }

    private final fun buildControlsState(item: AudioPlayerItem): PlayerViewState.VideoInfo {
        // Both checks must hold. A download whose status is completed but which is not available
        // counts as not downloaded, so the video-through-audio flag below can still be true for
        // it.
        val isDownloaded = downloadsController.getDownloadInfo(item).status.isCompleted && downloadsController.getDownloadInfo(item).isAvailable;
        return PlayerViewState.VideoInfo(
            isDownloaded,
            playerSettingsRepository.isLooping,
            // A video episode played through the audio player, unless it is available offline.
            !isDownloaded && playerController.playbackStateFlow.value.playerType == PlayerType.AudioPlayerType && item.streamMedia?.type == StreamMediaType.VIDEO,
            networkStateService.observe().value.isMetered && !downloadsController.getDownloadInfo(item).status.isCompleted,
            playerController.playbackStateFlow.value.playerState,
            PlayerQualityStore.qualityFlow.value,
            isVideoReactionsEnabled(featuresManager)
        );
    }

    private final fun buildFollowState(item: AudioPlayerItem): PlayerViewState.FollowInfo {
        // The button shows only when the feature is enabled and the item is an episode. The other
        // two flags always start false here.
        return PlayerViewState.FollowInfo(isEnabled(featuresManager, Feature.FEATURE_FOLLOW_BUTTON_IN_PLAYER) && item is AudioPlayerEpisodeItem, false, false);
    }

    private final fun observePlayerStateDebounced(): Flow<PlayerState> {
        // Only these four fields count as a change, so an update that alters only other fields,
        // such as playerState, is dropped until one of the four changes.
        return playerController.playbackStateFlow
            .distinctUntilChanged { old, new ->
                old.playerType == new.playerType && old.playingId == new.playingId && old.position == new.position && old.isPlaying == new.isPlaying
            }
            .debounce(300L)
            .map { buildPlayerState() };
    }

    private final fun handlePlaybackRequests(requests: Flow<PlayerAction.ChangeQuality>): Flow<*> {
        // The callback runs first, so it receives the quality from before the change together with
        // the new one. With no current item only the callback runs, and no quality is stored and
        // no playlist is set.
        return requests.onEach { change ->
            eventsHelper.onEpisodeSwitched(PlayerQualityStore.qualityFlow.value, change.quality, streamingSettingsRepository.subtitle, streamingSettingsRepository.title);
            val current = masterQueueManager.state;
            current?.audioPlayerItem?.let { audioPlayerItem ->
                PlayerQualityStore.setQuality(audioPlayerItem.id, change.quality);
                // The quality is stored for this item and as the default, and then the player gets
                // a playlist built from it.
                PlayerQualityStore.setDefaultQuality(change.quality);
                playerController.setPlaylist(change.quality.toPlaylist());
            };
        }.collectInOrder();
    }

    private final fun handleShowRequests(requests: Flow<PlayerAction.Play>): Flow<*> {
        return requests.onEach {
            val current = masterQueueManager.state;
            // Does nothing when the queue has no current item.
            current?.audioPlayerItem?.let { audioPlayerItem -> router.play(audioPlayerItem) };
        }.collectInOrder();
    }

    private final fun handleExpandRequests(requests: Flow<PlayerAction.PageChanged>): Flow<*> {
        // Writes the fixed value 5 to the settings and passes the new page number to the player's
        // setRepeatMode.
        return requests.onEach { change ->
            playerSettingsRepository.setRepeatMode(5);
            playerController.setRepeatMode(change.page);
        }.collectInOrder();
    }

    private final fun handleItemSelections(requests: Flow<PlayerAction.Pause>): Flow<*> {
        return requests.onEach {
            val current = masterQueueManager.state;
            // Like the Play handler, this does nothing when there is no current item.
            current?.audioPlayerItem?.let { audioPlayerItem -> router.pause(audioPlayerItem) };
        }.collectInOrder();
    }

    private final fun handleSeekRequests(requests: Flow<PlayerAction.PauseRemoval>): Flow<*> {
        // The event's isPaused flag goes straight to setMuted.
        return requests.onEach { change ->
            masterQueueManager.setMuted(change.isPaused);
        }.collectInOrder();
    }

    private final fun handleQualityRequests(requests: Flow<PlayerAction.OpenQualitySelector>): Flow<*> {
        // The selector's height is forwarded unchanged.
        return requests.onEach { selector ->
            router.openQualitySelector(selector.height);
        }.collectInOrder();
    }

    private final fun observeDownloadStatus(): Flow<PlayerState> {
        // Each emission of the downloads flow triggers a rebuild, which picks up the new download
        // info in buildControlsState.
        return downloadsController.downloadsFlow.map { buildPlayerState() };
    }

    private final fun observeNetworkState(): Flow<PlayerState> {
        // The same monitor is read through value inside buildControlsState, so the rebuild sees
        // the network state that triggered it.
        return networkStateService.observe().map { buildPlayerState() };
    }

    private final fun observeQueue(): Flow<PlayerState> {
        // Each queue emission produces exactly one rebuilt state.
        return masterQueueManager.queueStateFlow().flatMapLatest { flowOf(buildPlayerState()) };
    }

    private final fun observeStreamTypeChanges(requests: Flow<PlayerAction.MediaPlayerReadyEvent>): Flow<PlayerState> {
        // The event carries no data used here; it only triggers a rebuild.
        return requests.map { buildPlayerState() };
    }

    private final fun observeQueueUpdates(requests: Flow<PlayerAction.PlaybackPositionChanged>): Flow<PlayerState> {
        // Position events are throttled upstream, so this rebuilds at most once per throttle
        // window.
        return requests.map { buildPlayerState() };
    }

    private final fun observeFollowStateChanges(requests: Flow<PlayerAction.FollowStateChange>): Flow<PlayerState> {
        // Each FollowStateChange cancels the previous fetchState subscription and starts a new one
        // for the item that is current at that moment.
        return requests.flatMapLatest { observeFollowedPodcast() };
    }

    private final fun observeFollowedPodcast(): Flow<PlayerState> {
        // The item is read once per call, so a later queue change does not retarget the returned
        // flow until the next FollowStateChange.
        val item = masterQueueManager.state?.audioPlayerItem;
        val podcastId = (item as? AudioPlayerEpisodeItem)?.podcastId;
        return if (isFollowButtonAvailable(item) && !podcastId.isNullOrEmpty()) {
            podcastFollowManager.fetchState(podcastId).map { buildPlayerState() };
        } else {
            // This empty flow completes at once, so no state is emitted when following is not
            // available.
            flowOf<PlayerState>();
        };
    }

    private final fun isFollowButtonAvailable(item: AudioPlayerItem?): Boolean {
        // The same condition as the button visibility in buildFollowState.
        return if (isEnabled(featuresManager, Feature.FEATURE_FOLLOW_BUTTON_IN_PLAYER) && item is AudioPlayerEpisodeItem) true else false;
    }

    private final fun observeAudioFlow(requests: Flow<PlayerAction.AudioModeToggleEvent>): Flow<PlayerState> {
        return requests.map { buildPlayerState() };
    }

    private final fun observeFeatures(): Flow<PlayerState> {
        // Every quality change rebuilds the state, so VideoInfo carries the new qualityFlow value.
        return PlayerQualityStore.qualityFlow.map { buildPlayerState() };
    }

    private final fun shouldShowSubscribePrompt(): Boolean {
        // Returns false only when looping is on and the current item is video; otherwise it
        // returns position < 5. For example, looping with video gives false, no looping with
        // position 3 gives true, and looping with audio at position 7 gives false.
        return if (!playerSettingsRepository.isLooping || masterQueueManager.state?.audioPlayerItem?.streamMedia?.type != StreamMediaType.VIDEO) playerSettingsRepository.position < 5 else false;
    }

    protected final override suspend fun onError(collector: FlowCollector<PlayerState>, error: Throwable) {
        // Errors are only logged. Nothing is emitted to the collector, so the last state stays in
        // place.
        Logger.tag(LOG_TAG).error(error.message, error);
    }

    /**
     * A synchronous read of the latest screen state, with no suspension.
     */
    private fun currentScreenState(): PlayerScreenState = screenState.value

    // The getter forms the state-flow helpers (MapStateCollector, StateItemCollector...) read.
    internal fun getQueueManager(): PlayerController = masterQueueManager
    internal fun getPlayerController(): Player = playerController
    internal fun getNetworkStateService(): NetworkMonitor = networkStateService
    internal fun getDownloadsController(): DownloadManager = downloadsController
    internal fun getFeatureState(): StateFlow<PlayerState> = state
    internal fun getFollowedPodcastFlow(): Flow<PlayerState> = observeFollowedPodcast()

    /**
     * Checks only the item type and not the feature flag, unlike isFollowButtonAvailable.
     */
    private fun supportsFollow(item: AudioPlayerItem): Boolean = item is AudioPlayerEpisodeItem

    // Video is only offered for local playback of video streams, and not while casting.
    private fun playbackInfoStates(playbackInfo: Flow<PlaybackInfo>): Flow<PlayerScreenState> =
        playbackInfo
            .distinctUntilChanged { old, new -> old.status == new.status && old.isPlaying == new.isPlaying && old.source == new.source }
            .map { info ->
                val value = screenState.value
                // Only status, isPlaying or source changes reach here, so a change in source alone
                // also recomputes showVideo.
                if (value is PlayerScreenState.Loaded) {
                    val controls = value.controls
                    val status = info.status
                    // For example, a Loaded video episode played locally while not casting gives
                    // true, and the same episode while casting gives false.
                    val showVideo = if (!value.controls.isCasting && info.source == PlaybackSource.Local) {
                        value.episode.item.streamMedia?.type == StreamMediaType.VIDEO
                    } else {
                        false
                    }
                    // The playback status is copied in every Loaded case, whatever showVideo turns
                    // out to be.
                    value.copy(controls = controls.copy(showVideo = showVideo, playbackStatus = status))
                } else {
                    value
                }
            }

    private fun sessionStates(events: Flow<SessionEvent>): Flow<PlayerScreenState> =
        events.map { currentScreenState() }

    private fun followToggledStates(actions: Flow<PlayerAction.ToggleFollow>): Flow<PlayerScreenState> =
        actions.map {
            // The state is read when the action arrives, and isFollowing is flipped from that
            // value.
            val value = screenState.value
            if (value is PlayerScreenState.Loaded) {
                val item = value.episode.item
                val podcastId = (item as? AudioPlayerEpisodeItem)?.podcastId
                // Unlike the PlayerState path, this does not check the feature flag.
                if (supportsFollow(item) && !podcastId.isNullOrEmpty()) {
                    val following = !value.follow.isFollowing
                    // The toggle is sent first, and the returned state already shows the new value
                    // without waiting for any confirmation.
                    podcastFollowManager.setFollowing(podcastId, following)
                    value.copy(follow = value.follow.copy(isFollowing = following))
                } else {
                    // A non-episode item or an empty podcast id leaves the state as it is, and
                    // setFollowing is not called.
                    value
                }
            } else {
                value
            }
        }

    // Each reload restarts from the current state and then follows the state updates.
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun reloadStates(actions: Flow<PlayerAction>): Flow<PlayerScreenState> =
        actions
            .filterIsInstance<PlayerAction.Reload>()
            .flatMapLatest {
                // flatMapLatest cancels the previous collection of screenStateUpdates on each
                // Reload, so only one subscription is active at a time.
                flow {
                    // Emitting the current state first means a reload shows something right away,
                    // even if no update arrives for a while.
                    emit(currentScreenState())
                    screenStateUpdates.collect { emit(it) }
                }
            }

    private fun hintDismissedStates(actions: Flow<PlayerAction.HintDismissed>): Flow<PlayerScreenState> =
        actions.map {
            // The counter is incremented on every dismissal, even when the state is not Loaded.
            playerSettingsRepository.hintDismissCount += 1
            val value = screenState.value
            if (value is PlayerScreenState.Loaded) value.copy(isHintVisible = false) else value
        }

    private fun audioOnlyToggledStates(actions: Flow<PlayerAction.ToggleAudioOnly>): Flow<PlayerScreenState> =
        actions.map {
            // The flipped value is saved to the settings in both branches, before the state type
            // is checked.
            val audioOnly = !playerSettingsRepository.audioOnly
            playerSettingsRepository.audioOnly = audioOnly
            val value = screenState.value
            if (value is PlayerScreenState.Loaded) {
                value.copy(controls = value.controls.copy(audioOnly = audioOnly))
            } else {
                value
            }
        }

    private fun followStatusStates(following: Flow<Boolean>): Flow<PlayerScreenState> =
        following.map { isFollowing ->
            val value = screenState.value
            if (value is PlayerScreenState.Loaded) {
                // showFollowButton is the inverse of isFollowing: following hides the button, and
                // not following shows it.
                value.copy(
                    follow = value.follow.copy(showFollowButton = !isFollowing, isFollowing = isFollowing)
                )
            } else {
                value
            }
        }
}
