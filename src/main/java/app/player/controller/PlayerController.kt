/*
 * Drives a bound Media3 player behind the Player interface, and every player command goes through
 * runOrQueue from AppScopedStateQueue. onMediaItemChanged binds a player: it attaches the shared
 * listener, publishes the player on bufferState and starts collecting progressFlow. onStateChanged
 * undoes each of these steps. Starting playback first passes the current item through two
 * validators, and any Left is published on positionFlow and stops the player. The listener toggles
 * track type 2 and sets the maximum video size as tracks, surface size and media items change.
 */
package app.player.controller

import androidx.media3.common.Player as Media3Player
import androidx.media3.common.MediaItem
import androidx.media3.common.Tracks
import app.content2.Playlist
import app.content2.toPlaylist
import app.dispatchers.AppScope
import app.playback.settings.PlayerSettings
import app.playback3.AppScopedStateQueue
import app.player.state.ErrorCode
import com.pelmerel.app.player.PlayerQualityStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.Logger
import outcome.AppError
import outcome.AppError.NetworkCheck
import outcome.Either
import outcome.flatMap
import outcome.onLeft
import outcome.onRight
import kotlin.math.max

internal class PlayerController(
    private val playerStreamAccessValidator: StreamUrlResolver,
    private val playbackStateManager: PlayerControl,
    private val playerSettingsRepo: PlayerSettings,
    private val playerUserAccessValidator: PlaybackSourceFactory,
    private val appScope: AppScope,
) : AppScopedStateQueue(appScope),
    Player {
    /**
     * Holds the progressFlow collection started at bind, so that unbind can cancel it.
     */
    private var playerJob: Job? = null
    /**
     * Mirrors playerState and is assigned only through setPlayer, so the command lambdas and
     * bufferState agree.
     */
    private var player: Media3Player? = null
    /**
     * The same object is passed to addListener at bind and to removeListener at unbind.
     */
    private val playerListener =
        object : Media3Player.Listener {
            // Starts true and is recomputed on every tracks update. This lets the disable step run
            // only on the update where track type 2 appears, and again if it vanishes and returns
            // later.
            private var noSubtitles: Boolean = true

            // Each item plays at the quality chosen for it, or else at the default one.
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                mediaItem?.let { setPlaylist((PlayerQualityStore.getQuality(it.mediaId) ?: PlayerQualityStore.qualityFlow.value).toPlaylist()) }
            }

            override fun onSurfaceSizeChanged(
                repeatMode: Int,
                reason: Int,
            ) {
                super.onSurfaceSizeChanged(repeatMode, reason)
                // Any nonzero first argument enables track type 2; zero disables it.
                setSubtitlesEnabled(repeatMode != 0)
            }

            override fun onTracksChanged(tracks: Tracks) {
                super.onTracksChanged(tracks)

                val hasSubtitle = tracks.containsType(2)

                // Disable the track type once when it first becomes available
                if (noSubtitles && hasSubtitle) {
                    setSubtitlesEnabled(false)
                }
                noSubtitles = !hasSubtitle

                // Once type 2 is selected, the enable step below is skipped.
                if (tracks.isTypeSelected(2)) {
                    return
                }

                if (hasSubtitle && playerSettingsRepo.isLooping) {
                    // A null player or timeline gives null, which is not equal to 0, so the enable
                    // step still runs. Only a timeline with zero windows stops it.
                    val pref = player?.currentTimeline?.windowCount == 0
                    if (pref) {
                        return
                    }

                    // For example, with isLooping true and one window, the first update that adds
                    // type 2 disables it above and then enables it here.
                    setSubtitlesEnabled(true)
                }
            }
        }

    override val playbackStateFlow = playbackStateManager.playbackState

    /**
     * With replay 1, late collectors could see the last error, but emitEvent clears the cache
     * right after emitting, so only current collectors get it. DROP_OLDEST with one extra slot
     * means tryEmit never fails when collectors lag.
     */
    private val commandEvents = MutableSharedFlow<AppError>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override val positionFlow: SharedFlow<AppError> = commandEvents

    private val playerState = MutableStateFlow<Media3Player?>(null)

    override val bufferState: StateFlow<Media3Player?> = playerState

    init {
        // The state is set to 2 before any player is bound.
        setState(2)
    }

    private fun setPlayer(player: Media3Player?) {
        playerState.value = player
        this.player = player
    }

    // Publishes the error, clears the replay cache and stops playback
    private fun emitEvent(event: AppError) {
        commandEvents.tryEmit(event)
        commandEvents.resetReplayCache()

        runOrQueue { player?.stop() }
    }

    override fun setPlaybackSpeed(speed: Double) {
        runOrQueue {
            Logger
                .forest
                .tag("PLAYER_CONTROLLER")
                .log("PlayerController | set sleep after: $speed")

            // The value goes to playbackStateManager.setVolume, not to the player.
            playbackStateManager.setVolume(speed)
        }
    }

    override fun onStateChanged() {
        Logger.forest
            .tag("PLAYER_CONTROLLER")
            .log("PlayerController | unbind player: $player")

        player?.removeListener(playerListener)
        player?.clearVideoSurface()
        // The collector is cancelled before the reference is dropped. setPlayer(null) then clears
        // both the field and bufferState, and the state becomes 5.
        playerJob?.cancel()

        setPlayer(null)
        setState(5)
    }

    fun setSubtitlesEnabled(enable: Boolean) {
        runOrQueue {
            player?.apply {
                // The parameters are rebuilt from the current ones, so other selections stay and
                // only the disabled flag for type 2 changes.
                setTrackSelectionParameters(
                    trackSelectionParameters
                        .buildUpon()
                        .setTrackTypeDisabled(2, !enable)
                        .build(),
                )
            }
        }
    }

    override fun play() {
        // Runs pause on the bound player.
        runOrQueue { player?.pause() }
    }

    override fun setShuffle(enable: Boolean) {
        runOrQueue {
            Logger.forest
                .tag("PLAYER_CONTROLLER")
                .log("PlayerController | set autoplay: $enable")

            player?.playWhenReady = enable
        }
    }

    override fun getQueueSource(): Either<AppError, Player.PlayerSingleton> {
        Logger
            .forest
            .tag("PLAYER_CONTROLLER")
            .log("PlayerController | toggle playback")

        // When playing, this path calls play(), which pauses the player, and returns Right without
        // validation.
        return if (playbackStateFlow.value.isPlaying) {
            play()
            Either.Right(Player.PlayerSingleton)
        } else {
            getCurrentSource()
        }
    }

    override fun getCurrentSource(): Either<AppError, Player.PlayerSingleton> {
        // The stream URL is resolved only if the factory check on the current item returns Right.
        // On Right, the player is prepared unless it is ready, rewound if it has ended, then
        // started. On Left, emitEvent stops it. The Either is returned in both cases.
        return playerUserAccessValidator.createFromMedia(playbackStateFlow.value.currentMediaItem)
            .flatMap { playerStreamAccessValidator.resolve(playbackStateFlow.value.currentMediaItem.mediaId) }
            .onRight {
                runOrQueue {
                    if (player?.playbackState != Media3Player.STATE_READY) {
                        player?.prepare()
                    }
                    // seekTo is the controller's own method, so the rewind is a further runOrQueue
                    // call made from inside this block.
                    if (player?.playbackState == Media3Player.STATE_ENDED) {
                        seekTo(0)
                    }
                    player?.play()
                }
            }
            .onLeft(::emitEvent)
    }

    override fun seekTo(position: Long) {
        runOrQueue {
            Logger.forest
                .tag("PLAYER_CONTROLLER")
                .log("PlayerController | seek to: $position")

            // Negative positions are clamped, so -500 becomes 0.
            player?.seekTo(max(position, 0))
        }
    }

    override fun pause() {
        // Advances to the next media item.
        runOrQueue { player?.seekToNextMediaItem() }
    }

    override fun setRepeatMode(repeatMode: Int) {
        // The argument is passed to seekToDefaultPosition as the media item index.
        runOrQueue { player?.seekToDefaultPosition(repeatMode) }
    }

    override fun next() {
        runOrQueue { player?.seekToNext() }
    }

    override fun previous() {
        runOrQueue { player?.seekToPrevious() }
    }

    override fun setPlaylist(playlist: Playlist?) {
        runOrQueue {
            player
                ?.apply {
                    // The inner build() calls only apply the size change to builder. The
                    // parameters actually set come from the build() call at
                    // setTrackSelectionParameters.
                    val builder = trackSelectionParameters.buildUpon()

                    // A null playlist takes the clearVideoSizeConstraints() branch instead of its width and height.
                    if (playlist == null) {
                        builder
                            .clearVideoSizeConstraints()
                            .build()
                    } else {
                        builder
                            .setMaxVideoSize(
                                playlist.width(),
                                playlist.height(),
                            ).build()
                    }

                    setTrackSelectionParameters(builder.build())
                }
        }
    }

    override fun setPitch(pitch: Float) {
        runOrQueue {
            Logger.forest
                .tag("PLAYER_CONTROLLER")
                .log("PlayerController | set rate: $pitch")

            // The pitch value is applied as the playback speed.
            player?.setPlaybackSpeed(pitch)
        }
    }

    override fun skip(skipMs: Long) {
        runOrQueue {
            Logger.forest
                .tag("PLAYER_CONTROLLER")
                .log("PlayerController | skip: $skipMs")

            // The offset is added to currentPosition, or to 0 with no player. For example, currentPosition = 30_000 and
            // skipMs = 10_000 give 40_000.
            val skipPosition = skipMs + (player?.currentPosition ?: 0)
            // The sum is passed straight to the player, without the clamp that seekTo applies.
            player?.seekTo(skipPosition)
        }
    }

    override fun stop() {
        runOrQueue {
            Logger.forest
                .tag("PLAYER_CONTROLLER")
                .log("PlayerController | stop")
            player?.stop()
        }
    }

    override fun onMediaItemChanged(player: Media3Player) {
        Logger.forest
            .tag("PLAYER_CONTROLLER")
            .log("PlayerController | bind player: $player")

        // The same listener instance is attached here and removed in onStateChanged.
        player.addListener(playerListener)
        setPlayer(player)

        // Every progressFlow emission, whatever its value, sends a NOT_PLAYABLE NetworkCheck
        // through emitEvent, which also stops the player. Collection runs on mainScope until
        // unbind cancels it.
        playerJob =
            playbackStateManager
                .progressFlow
                .onEach {
                    emitEvent(NetworkCheck(ErrorCode.NOT_PLAYABLE))
                }
                .launchIn(appScope.mainScope)

        // After binding, the state becomes 3.
        setState(3)
    }
}
