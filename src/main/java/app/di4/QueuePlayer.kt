package app.di4

import app.analytics4.PlaybackEventListener
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.TextureView
import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.Size
import androidx.media3.cast.CastPlayer
import app.auto.CarGeneralEventsPublisher
import app.content2.MediaItemType
import app.player.controller.PlaybackSourceFactory
import kotlin.math.min
import app.news.playback2.NewsSegmentNavigator
import app.playback3.MetadataKey
import playback.RestrictedCommands
import app.playback3.getStringValue
import app.player.state.PlayerType

/**
 * Implementation to maintain the queue with player
 *
 */
class QueuePlayer(
    player: Player,
    private val playerEventsPublisher: PlaybackEventListener,
    private val newsPlayerControlsHelper: NewsSegmentNavigator,
    private val carGeneralEventsPublisher: CarGeneralEventsPublisher,
    private val playerUserAccessValidator: PlaybackSourceFactory,
) : Player {
    private var player: Player = player
    private val listeners = mutableListOf<Player.Listener>()
    /**
     * Mirror of the wrapped player's queue. Each queue-changing method calls the wrapped player
     * first and updates the mirror only afterwards, so a call that throws leaves the mirror
     * unchanged.
     */
    private val mediaItems = mutableListOf<MediaItem>()
    // last known media item index, used to restore the position when switching players
    private var currentIndex = 0

    private var playerType: PlayerType = PlayerType.AudioPlayerType

    fun setPlayerType(type: PlayerType) {
        playerType = type
    }

    private fun usesLegacyPlayer() = player is CastPlayer

    fun switchPlayer(newPlayer: Player) {
        listeners.forEach {
            // The listeners list mirrors every U and R call, so each listener moves to the new
            // player together with the queue listener.
            player.R(it)
            newPlayer.U(it)
        }
        player.R(queueListener)
        newPlayer.U(queueListener)

        newPlayer.j(player.l())
        newPlayer.g0(player.M0())
        newPlayer.setPlaylistMetadata(player.playlistMetadata)
        newPlayer.setTrackSelectionParameters(player.trackSelectionParameters)
        newPlayer.m(player.o0())
        newPlayer.J(player.f0())

        // The new player is loaded from the mirror and the last index seen by the listener, so its
        // queue matches what this wrapper reports.
        newPlayer.v0(mediaItems, currentIndex, player.y0())

        newPlayer.h()
        // These calls go to the old player directly, not through this.t(), so the mirror survives
        // the switch.
        player.t()
        player.stop()
        player = newPlayer

        // This must follow the reassignment, because usesLegacyPlayer checks the current player.
        setPlayerType(if (usesLegacyPlayer()) PlayerType.NativePlayerType else PlayerType.AudioPlayerType)
        listeners.forEach {
            it.onDeviceInfoChanged(newPlayer.deviceInfo)
        }
    }

    private val queueListener = QueueListener()
    /**
     * Kotlin runs initializers in textual order, so this block must stay below the queueListener
     * declaration; placed above it, U would receive the property before it is assigned.
     */
    init {
        player.U(queueListener)
    }

    override fun getBufferedPosition(): Long {
        return player.h0()
    }

    override fun getMediaMetadata(): MediaMetadata {
        return player.mediaMetadata
    }

    override fun setAudioAttributes(audioAttributes: AudioAttributes, handleAudioFocus: Boolean) {
        player.setAudioAttributes(audioAttributes, handleAudioFocus)
    }

    override fun setShuffleModeEnabled(shuffleModeEnabled: Boolean) {
        player.J(shuffleModeEnabled)
    }

    override fun seekToNextMediaItem() {
        player.k()
    }

    override fun pause() {
        playerEventsPublisher.onPause()
        player.a()
    }

    override fun getDeviceInfo(): DeviceInfo {
        return player.deviceInfo
    }

    override fun setMediaItems(mediaItems: MutableList<MediaItem>) {
        player.Q0(mediaItems)
        this.mediaItems.apply {
            clear()
            addAll(mediaItems)
        }
    }

    override fun clearMediaItems() {
        player.t()
        // Clearing the mirror keeps it in step with the emptied player queue.
        mediaItems.clear()
    }

    override fun getApplicationLooper(): Looper {
        return player.applicationLooper
    }

    override fun isPlaying(): Boolean {
        return player.b1()
    }

    override fun isCommandAvailable(index: Int): Boolean {
        return player.W0(index)
    }

    override fun setDeviceVolume(index: Int) {
        player.O0(index)
    }

    override fun addMediaItems(index: Int, mediaItems: MutableList<MediaItem>) {
        // An index at or past the mirror's end is turned into an append through K0.
        if (index >= this.mediaItems.size) {
            K0(mediaItems)
        } else {
            player.z0(index, mediaItems)
            this.mediaItems.addAll(index, mediaItems)
        }
    }

    override fun getPlaybackSuppressionReason(): Int {
        return player.V()
    }

    override fun getPlaybackState(): Int {
        return player.e()
    }

    override fun removeMediaItems(fromIndex: Int, toIndex: Int) {
        val count = mediaItems.size
        // 0 or an out-of-range end index means up to the end of the queue
        val actualToIndex = if (toIndex == 0 || toIndex > count) {
            count
        } else {
            toIndex
        }
        if (actualToIndex > fromIndex) {
            player.G(fromIndex, actualToIndex)
            // Removing from the end of the range backwards keeps the remaining indices in place.
            // Example: fromIndex 2, toIndex 5 removes indices 4, 3, 2. When the clamped end is not
            // above fromIndex, nothing is forwarded or removed.
            for (i in actualToIndex - fromIndex - 1 downTo 0) {
                mediaItems.removeAt(fromIndex+i)
            }
        }
    }

    override fun isLoading(): Boolean {
        return player.s0()
    }

    override fun getCurrentTimeline(): Timeline {
        return player.currentTimeline
    }

    override fun play() {
        // c is always called; h runs before it only when the state is anything other than
        // STATE_READY.
        if (player.e() != Player.STATE_READY) {
            player.h()
        }
        player.c()
    }

    override fun prepare() {
        playerEventsPublisher.onStop()
        player.h()
    }

    override fun removeListener(listener: Player.Listener) {
        player.R(listener)
        listeners -= listener
    }

    override fun getCurrentManifest() = player.getCurrentManifest()

    override fun setDeviceMuted(playWhenReady: Boolean) {
        player.T(playWhenReady)
    }

    override fun getCurrentPosition() = player.getCurrentPosition()

    override fun addListener(listener: Player.Listener) {
        player.U(listener)
        listeners += listener
    }

    override fun setMediaItem(mediaItem: MediaItem, resetPosition: Boolean) {
        player.B0(mediaItem, resetPosition)
        // Setting a single item replaces the whole mirror, not just the current entry.
        mediaItems.apply {
            clear()
            add(mediaItem)
        }
    }

    override fun addMediaItem(index: Int, mediaItem: MediaItem) {
        // Only an index past the end appends through O; an index equal to the size goes to c0 and
        // is added at the end of the mirror.
        if (index > mediaItems.size) {
            O(mediaItem)
        } else {
            player.c0(index, mediaItem)
            mediaItems.add(index, mediaItem)
        }
    }

    override fun setMediaItems(mediaItems: MutableList<MediaItem>, resetPosition: Boolean) {
        player.x(mediaItems, resetPosition)
        this.mediaItems.apply {
            clear()
            addAll(mediaItems)
        }
        // This event is published only after both the player and the mirror hold the new list.
        carGeneralEventsPublisher.publishMediaItemsSet()
    }

    override fun getMediaItemAt(index: Int): MediaItem = player.getMediaItemAt(index)

    override fun moveMediaItem(fromIndex: Int, toIndex: Int) {
        player.I0(fromIndex, toIndex)
        val item = mediaItems.removeAt(fromIndex)
        // The mirror is one shorter after the removal, so toIndex is clamped. Example: [a,b,c]
        // with I0(0,5) removes a, then inserts at min(5,2)=2, giving [b,c,a].
        mediaItems.add(min(toIndex, mediaItems.size), item)
    }

    override fun seekToNext() {
        // News episodes move between segments instead of calling n on the wrapped player.
        if (getStringValue(
                metadata = player.mediaMetadata,
                key = MetadataKey.TYPE,
            ) == MediaItemType.NEWS_EPISODE.typeName
        ) {
            newsPlayerControlsHelper.seekToNextSegment(player)
        } else {
            player.n()
        }
    }

    override fun seekToPrevious() {
        if (getStringValue(
                metadata = player.mediaMetadata,
                key = MetadataKey.TYPE,
            ) == MediaItemType.NEWS_EPISODE.typeName
        ) {
            newsPlayerControlsHelper.seekToPreviousSegment(player)
        } else {
            player.o()
        }
    }

    override fun setVideoSurfaceView(surfaceView: SurfaceView?) {
        player.A(surfaceView)
    }

    override fun getAvailableCommands(): Player.Commands {
        // The check runs on the wrapped player's current item, which may be null.
        val isAllowedAccessPlayback = playerUserAccessValidator.createFromMedia(player.getCurrentMediaItem()).isAllowed()
        val builder: Player.Commands.Builder = player.e0().buildUpon()

        // When the check fails, every RestrictedCommands entry is applied to the builder;
        // otherwise the wrapped player's commands are returned unchanged.
        if (!isAllowedAccessPlayback) {
            RestrictedCommands.commands().forEach {
                builder.g(it)
            }
        }

        return builder.build()
    }

    override fun getSeekBackIncrement() = player.getSeekBackIncrement()

    override fun getContentPosition(): Long {
        return player.b0()
    }

    override fun getMediaItemCount(): Int {
        return player.a0()
    }

    override fun getPlayerError(): PlaybackException? = player.getPlayerError()

    override fun getDuration(): Long {
        return player.getDuration()
    }

    override fun clearVideoSurfaceView(surfaceView: SurfaceView?) {
        player.H0(surfaceView)
    }

    override fun getTotalBufferedDuration(): Long {
        return player.S0()
    }

    override fun moveMediaItems(fromIndex: Int, toIndex: Int, newIndex: Int) {
        player.J0(fromIndex, toIndex, newIndex)
        // Removing from the highest index down keeps the lower indices valid, and addFirst
        // restores the original order. Example: [a,b,c,d,e] with J0(1,3,4) removes c then b,
        // giving [b,c] and [a,d,e]; min(4,3)=3 inserts at the end, giving [a,d,e,b,c].
        val subList = ArrayDeque<MediaItem>()
        for (i in toIndex - fromIndex - 1 downTo 0) {
            subList.addFirst(mediaItems.removeAt(fromIndex+i))
        }
        mediaItems.addAll(min(newIndex, mediaItems.size), subList)
    }

    override fun setMediaItem(mediaItem: MediaItem) {
        player.K(mediaItem)
        mediaItems.apply {
            clear()
            add(mediaItem)
        }
    }

    override fun addMediaItems(mediaItems: MutableList<MediaItem>) {
        player.K0(mediaItems)
        this.mediaItems.addAll(mediaItems)
    }

    override fun setMediaItems(mediaItems: MutableList<MediaItem>, startIndex: Int, startPositionMs: Long) {
        player.v0(mediaItems, startIndex, startPositionMs)
        this.mediaItems.apply {
            clear()
            addAll(mediaItems)
        }
    }

    override fun setDeviceVolume(streamType: Int, flags: Int) {
        return player.r0(streamType, flags)
    }

    override fun seekToPreviousMediaItem() {
        player.y()
    }

    override fun setVideoSurface(surface: Surface?) {
        player.p(surface)
    }

    override fun setPlaybackParameters(playbackParameters: PlaybackParameters) {
        player.setPlaybackParameters(playbackParameters)
    }

    override fun getSeekForwardIncrement() = player.getSeekForwardIncrement()

    override fun setVideoTextureView(surfaceTextureView: TextureView?) {
        player.l0(surfaceTextureView)
    }

    override fun seekTo(positionMs: Long) {
        player.i(positionMs)
    }

    override fun getPlaybackParameters(): PlaybackParameters = player.playbackParameters

    override fun seekTo(mediaItemIndex: Int, positionMs: Long) {
        player.d0(mediaItemIndex, positionMs)
    }

    override fun replaceMediaItem(index: Int, mediaItem: MediaItem) {
        // An index outside the mirror is ignored, and neither the player nor the mirror changes.
        if (mediaItems.size > index) {
            player.i0(index, mediaItem)
            mediaItems[index] = mediaItem
        }
    }

    override fun getMaxSeekToPreviousPosition() = player.getMaxSeekToPreviousPosition()

    override fun removeMediaItem(index: Int) {
        // An index outside the mirror is ignored, and nothing is removed.
        if (mediaItems.size > index) {
            player.E(index)
            mediaItems.removeAt(index)
        }
    }

    override fun seekBack() {
        player.u0()
    }

    override fun setMediaItem(mediaItem: MediaItem, startPositionMs: Long) {
        player.E0(mediaItem, startPositionMs)
        mediaItems.apply {
            clear()
            add(mediaItem)
        }
    }

    override fun replaceMediaItems(fromIndex: Int, toIndex: Int, mediaItems: MutableList<MediaItem>) {
        player.C(fromIndex, toIndex, mediaItems)
        // Positions fromIndex until toIndex (clamped to the mirror's size) are replaced by the
        // whole list, so the mirror's length changes when the list is shorter or longer.
        this.mediaItems.subList(fromIndex, min(toIndex, this.mediaItems.size)).clear()
        this.mediaItems.addAll(fromIndex, mediaItems)
    }

    override fun getCurrentTracks(): Tracks {
        return player.currentTracks
    }

    override fun seekForward() {
        player.v()
    }

    override fun getSurfaceSize(): Size = player.surfaceSize

    override fun getPlaylistMetadata(): MediaMetadata {
        return player.playlistMetadata
    }

    override fun setRepeatMode(repeatMode: Int) {
        player.j(repeatMode)
    }

    override fun getCurrentCues(): CueGroup = player.currentCues

    override fun getCurrentLiveOffset() = player.getCurrentLiveOffset()

    override fun setPlaybackSpeed(speed: Float) {
        player.d(speed)
    }

    override fun seekToDefaultPosition(mediaItemIndex: Int) {
        player.M(mediaItemIndex)
    }

    override fun setPlaylistMetadata(mediaMetadata: MediaMetadata) {
        player.setPlaylistMetadata(mediaMetadata)
    }

    override fun setPlayWhenReady(shuffleModeEnabled: Boolean) {
        player.g0(shuffleModeEnabled)
    }

    override fun getPlayWhenReady() = player.getPlayWhenReady()

    override fun getRepeatMode() = player.getRepeatMode()

    override fun seekToDefaultPosition() {
        player.L()
    }

    override fun getContentDuration() = player.getContentDuration()

    override fun hasPreviousMediaItem() = player.hasPreviousMediaItem()

    override fun clearVideoSurface() {
        player.w()
    }

    override fun hasNextMediaItem() = player.hasNextMediaItem()

    override fun isCurrentMediaItemDynamic() = player.isCurrentMediaItemDynamic()

    override fun stop() {
        playerEventsPublisher.onResume()
        player.stop()
    }

    override fun clearVideoTextureView(surfaceTextureView: TextureView?) {
        player.Z(surfaceTextureView)
    }

    override fun addMediaItem(mediaItem: MediaItem) {
        player.O(mediaItem)
        mediaItems += mediaItem
    }

    override fun setDeviceMuted(playWhenReady: Boolean, reason: Int) {
        player.s(playWhenReady, reason)
    }

    override fun getTrackSelectionParameters(): TrackSelectionParameters {
        return player.trackSelectionParameters
    }

    override fun setTrackSelectionParameters(parameters: TrackSelectionParameters) {
        player.setTrackSelectionParameters(parameters)
    }

    override fun getContentBufferedPosition(): Long {
        return player.A0()
    }

    override fun isCurrentMediaItemLive() = player.isCurrentMediaItemLive()

    override fun getVolume() = player.getVolume()

    override fun getCurrentMediaItemIndex() = player.getCurrentMediaItemIndex()

    override fun decreaseDeviceVolume() {
        player.H()
    }

    override fun isCurrentMediaItemSeekable() = player.isCurrentMediaItemSeekable()

    override fun isPlayingAd() = player.isPlayingAd()

    override fun getCurrentMediaItem(): MediaItem? = player.getCurrentMediaItem()

    override fun isDeviceMuted() = player.isDeviceMuted()

    override fun increaseDeviceVolume() {
        player.X()
    }

    override fun getCurrentPeriodIndex() = player.getCurrentPeriodIndex()

    override fun getNextMediaItemIndex() = player.getNextMediaItemIndex()

    override fun getShuffleModeEnabled() = player.getShuffleModeEnabled()

    override fun getPreviousMediaItemIndex() = player.getPreviousMediaItemIndex()

    override fun getBufferedPercentage() = player.getBufferedPercentage()

    override fun setVolume(value: Float) {
        player.m(value)
    }

    override fun getVideoSize(): VideoSize {
        return player.videoSize
    }

    override fun getAudioAttributes(): AudioAttributes {
        return player.audioAttributes
    }

    override fun release() {
        player.release()
        mediaItems.clear()
    }

    override fun increaseDeviceVolume(value: Int) {
        player.w0(value)
    }

    override fun getDeviceVolume() = player.getDeviceVolume()

    override fun decreaseDeviceVolume(value: Int) {
        player.decreaseDeviceVolume(value)
    }

    override fun canAdvertiseSession() = player.canAdvertiseSession()

    @Deprecated("Deprecated in Player")
    override fun getCurrentWindowIndex() = player.currentMediaItemIndex

    @Deprecated("Deprecated in Player")
    override fun getNextWindowIndex() = player.nextMediaItemIndex

    @Deprecated("Deprecated in Player")
    override fun getPreviousWindowIndex() = player.previousMediaItemIndex

    @Deprecated("Deprecated in Player")
    override fun isCurrentWindowDynamic() = player.isCurrentMediaItemDynamic

    @Deprecated("Deprecated in Player")
    override fun isCurrentWindowLive() = player.isCurrentMediaItemLive

    @Deprecated("Deprecated in Player")
    override fun isCurrentWindowSeekable() = player.isCurrentMediaItemSeekable

    override fun getCurrentAdGroupIndex() = player.currentAdGroupIndex

    override fun getCurrentAdIndexInAdGroup() = player.currentAdIndexInAdGroup

    override fun mute() {
        player.mute()
    }

    override fun unmute() {
        player.unmute()
    }

    override fun clearVideoSurface(surface: Surface?) {
        player.clearVideoSurface(surface)
    }

    override fun setVideoSurfaceHolder(surfaceHolder: SurfaceHolder?) {
        player.setVideoSurfaceHolder(surfaceHolder)
    }

    override fun clearVideoSurfaceHolder(surfaceHolder: SurfaceHolder?) {
        player.clearVideoSurfaceHolder(surfaceHolder)
    }

    private inner class QueueListener: Player.Listener {
        override fun onEvents(player: Player, events: Player.Events) {
            if (events.a(1)) {
                if (events.a(14)) {
                } else {
                    // Returning here leaves onEvents entirely, so the currentIndex update below is
                    // also skipped for this event batch while the mirror is empty.
                    if (this@QueuePlayer.mediaItems.isEmpty()) {
                        return
                    }
                    this@QueuePlayer.listeners.forEach {
                        val currentIndex = player.F0()
                        // The index comes from the wrapped player and may be past the end of the
                        // mirror, so listeners are called only when the mirror holds that
                        // position.
                        if (currentIndex < mediaItems.size) {
                            it.M(this@QueuePlayer.mediaItems[currentIndex].f)
                        }
                    }
                }
            }

            if (events.a(11)
                || events.a(1)
                || events.a(0)
            ) {
                if (player.currentTimeline.C()) {
                    return
                }
                currentIndex = player.F0()
            }
        }
    }
}

// The wrapped player's calls as this file writes them (media3's shortened member names), each on the
// real Player member it stands for.
private fun Player.R(listener: Player.Listener) = removeListener(listener)
private fun Player.U(listener: Player.Listener) = addListener(listener)
private fun Player.j(repeatMode: Int) = setRepeatMode(repeatMode)
private fun Player.l() = repeatMode
private fun Player.g0(playWhenReady: Boolean) = setPlayWhenReady(playWhenReady)
private fun Player.M0() = playWhenReady
private fun Player.m(volume: Float) = setVolume(volume)
private fun Player.o0() = volume
private fun Player.J(shuffleModeEnabled: Boolean) = setShuffleModeEnabled(shuffleModeEnabled)
private fun Player.f0() = shuffleModeEnabled
private fun Player.v0(mediaItems: MutableList<MediaItem>, startIndex: Int, startPositionMs: Long) =
    setMediaItems(mediaItems, startIndex, startPositionMs)
private fun Player.y0() = currentPosition
private fun Player.h() = prepare()
private fun Player.t() = clearMediaItems()
private fun Player.h0() = bufferedPosition
private fun Player.k() = seekToNextMediaItem()
private fun Player.a() = pause()
private fun Player.Q0(mediaItems: MutableList<MediaItem>) = setMediaItems(mediaItems)
private fun Player.b1() = isPlaying
private fun Player.W0(command: Int) = isCommandAvailable(command)
@Suppress("DEPRECATION")
private fun Player.O0(volume: Int) = setDeviceVolume(volume)
private fun Player.K0(mediaItems: MutableList<MediaItem>) = addMediaItems(mediaItems)
private fun Player.z0(index: Int, mediaItems: MutableList<MediaItem>) = addMediaItems(index, mediaItems)
private fun Player.V() = playbackSuppressionReason
private fun Player.e() = playbackState
private fun Player.G(fromIndex: Int, toIndex: Int) = removeMediaItems(fromIndex, toIndex)
private fun Player.s0() = isLoading
private fun Player.c() = play()
@Suppress("DEPRECATION")
private fun Player.T(muted: Boolean) = setDeviceMuted(muted)
private fun Player.B0(mediaItem: MediaItem, resetPosition: Boolean) = setMediaItem(mediaItem, resetPosition)
private fun Player.O(mediaItem: MediaItem) = addMediaItem(mediaItem)
private fun Player.c0(index: Int, mediaItem: MediaItem) = addMediaItem(index, mediaItem)
private fun Player.x(mediaItems: MutableList<MediaItem>, resetPosition: Boolean) = setMediaItems(mediaItems, resetPosition)
private fun Player.I0(fromIndex: Int, toIndex: Int) = moveMediaItem(fromIndex, toIndex)
private fun Player.n() = seekToNext()
private fun Player.o() = seekToPrevious()
private fun Player.A(surfaceView: SurfaceView?) = setVideoSurfaceView(surfaceView)
private fun Player.e0() = availableCommands
private fun Player.Commands.Builder.g(command: Int) = remove(command)
private fun Player.b0() = contentPosition
private fun Player.a0() = mediaItemCount
private fun Player.H0(surfaceView: SurfaceView?) = clearVideoSurfaceView(surfaceView)
private fun Player.S0() = totalBufferedDuration
private fun Player.J0(fromIndex: Int, toIndex: Int, newIndex: Int) = moveMediaItems(fromIndex, toIndex, newIndex)
private fun Player.K(mediaItem: MediaItem) = setMediaItem(mediaItem)
@Suppress("DEPRECATION")
private fun Player.r0(volume: Int, flags: Int) = setDeviceVolume(volume, flags)
private fun Player.y() = seekToPreviousMediaItem()
private fun Player.p(surface: Surface?) = setVideoSurface(surface)
private fun Player.l0(textureView: TextureView?) = setVideoTextureView(textureView)
private fun Player.i(positionMs: Long) = seekTo(positionMs)
private fun Player.d0(mediaItemIndex: Int, positionMs: Long) = seekTo(mediaItemIndex, positionMs)
private fun Player.i0(index: Int, mediaItem: MediaItem) = replaceMediaItem(index, mediaItem)
private fun Player.E(index: Int) = removeMediaItem(index)
private fun Player.u0() = seekBack()
private fun Player.E0(mediaItem: MediaItem, startPositionMs: Long) = setMediaItem(mediaItem, startPositionMs)
private fun Player.C(fromIndex: Int, toIndex: Int, mediaItems: MutableList<MediaItem>) =
    replaceMediaItems(fromIndex, toIndex, mediaItems)
private fun Player.v() = seekForward()
private fun Player.d(speed: Float) = setPlaybackSpeed(speed)
private fun Player.M(mediaItemIndex: Int) = seekToDefaultPosition(mediaItemIndex)
private fun Player.L() = seekToDefaultPosition()
private fun Player.w() = clearVideoSurface()
private fun Player.Z(textureView: TextureView?) = clearVideoTextureView(textureView)
@Suppress("DEPRECATION")
private fun Player.s(muted: Boolean, flags: Int) = setDeviceMuted(muted, flags)
private fun Player.A0() = contentBufferedPosition
@Suppress("DEPRECATION")
private fun Player.H() = decreaseDeviceVolume()
@Suppress("DEPRECATION")
private fun Player.X() = increaseDeviceVolume()
private fun Player.w0(flags: Int) = increaseDeviceVolume(flags)
private fun Player.F0() = currentMediaItemIndex
private fun Player.Events.a(event: Int) = contains(event)
private fun Player.Listener.M(mediaMetadata: MediaMetadata) = onMediaMetadataChanged(mediaMetadata)
private val MediaItem.f: MediaMetadata get() = mediaMetadata
private fun Timeline.C() = isEmpty
