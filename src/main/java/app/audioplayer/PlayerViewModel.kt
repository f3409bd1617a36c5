package app.audioplayer

import app.player6.PlayerAction
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerItem
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import app.model3.StreamMediaType
import playback.PlaybackInfo
import playback.PlaybackSource
import session.SessionEvent
import app.playback.settings.PlayerSettings
import state.PlayerScreenState

/**
 * Each function maps an input flow to screen states built from the latest screenState value; any
 * state that is not Loaded passes through unchanged.
 */
class PlayerViewModel(
    private val playerSettings: PlayerSettings,
    private val podcastFollowManager: PodcastFollowManager,
    private val screenState: StateFlow<PlayerScreenState>,
    private val screenStateUpdates: Flow<PlayerScreenState>
) {

    private fun currentScreenState(): PlayerScreenState = screenState.value

    private fun supportsFollow(item: AudioPlayerItem): Boolean = item is AudioPlayerEpisodeItem

    // Video is only offered for local playback of video streams, and not while casting.
    private fun playbackInfoStates(playbackInfo: Flow<PlaybackInfo>): Flow<PlayerScreenState> =
        playbackInfo
            .distinctUntilChanged { old, new -> old.status == new.status && old.isPlaying == new.isPlaying }
            .map { info ->
                val value = screenState.value
                // Only status or isPlaying changes reach here, so a change in source alone does
                // not recompute showVideo.
                if (value is PlayerScreenState.Loaded) {
                    val controls = value.controls
                    val status = info.status
                    val showVideo = if (!value.controls.isCasting && info.source == PlaybackSource.Local) {
                        value.episode.item.streamMedia?.type == StreamMediaType.VIDEO
                    } else {
                        false
                    }
                    value.copy(controls = controls.copy(showVideo = showVideo, playbackStatus = status))
                } else {
                    value
                }
            }

    /**
     * Events carry nothing used here; each one re-emits the current state.
     */
    private fun sessionStates(events: Flow<SessionEvent>): Flow<PlayerScreenState> =
        events.map { currentScreenState() }

    private fun followToggledStates(actions: Flow<PlayerAction.ToggleFollow>): Flow<PlayerScreenState> =
        actions.map {
            val value = screenState.value
            if (value is PlayerScreenState.Loaded) {
                val item = value.episode.item
                val podcastId = (item as? AudioPlayerEpisodeItem)?.podcastId
                // Non-episode items and a null or empty podcastId leave the state unchanged and
                // skip the manager call.
                if (supportsFollow(item) && !podcastId.isNullOrEmpty()) {
                    // The toggle comes from the screen state, not from the manager.
                    val following = !value.follow.isFollowing
                    podcastFollowManager.setFollowing(podcastId, following)
                    value.copy(follow = value.follow.copy(isFollowing = following))
                } else {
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
                // flatMapLatest cancels the previous reload's collection, so only one updates
                // subscription runs; the snapshot is emitted first so the screen redraws without
                // waiting for an update.
                flow {
                    emit(currentScreenState())
                    screenStateUpdates.collect { emit(it) }
                }
            }

    private fun hintDismissedStates(actions: Flow<PlayerAction.HintDismissed>): Flow<PlayerScreenState> =
        actions.map {
            // The count grows even when the screen is not Loaded.
            playerSettings.hintDismissCount += 1
            val value = screenState.value
            if (value is PlayerScreenState.Loaded) value.copy(isHintVisible = false) else value
        }

    private fun audioOnlyToggledStates(actions: Flow<PlayerAction.ToggleAudioOnly>): Flow<PlayerScreenState> =
        actions.map {
            // The setting is flipped and saved whatever the screen state; only Loaded screens show
            // the new value.
            val audioOnly = !playerSettings.audioOnly
            playerSettings.audioOnly = audioOnly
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
                // The button is shown only while not following: true hides it, false shows it.
                value.copy(
                    follow = value.follow.copy(showFollowButton = !isFollowing, isFollowing = isFollowing)
                )
            } else {
                value
            }
        }
}
