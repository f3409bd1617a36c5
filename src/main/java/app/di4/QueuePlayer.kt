package app.di4

import app.analytics4.PlaybackEventListener
import android.os.Looper
import android.view.Surface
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
import app.auto.CarGeneralEventsPublisher
import app.content2.MediaItemType
import app.player.controller.PlaybackSourceFactory
import kotlin.math.min
import app.news.playback2.NewsSegmentNavigator
import app.playback3.MetadataKey
import playback.RestrictedCommands
import playback.getStringValue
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

    private fun usesLegacyPlayer() = player is q4.s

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

    override fun h0(): Long {
        return player.h0()
    }

    override fun getMediaMetadata(): MediaMetadata {
        return player.mediaMetadata
    }

    override fun setAudioAttributes(audioAttributes: AudioAttributes, handleAudioFocus: Boolean) {
        player.setAudioAttributes(audioAttributes, handleAudioFocus)
    }

    override fun J(shuffleModeEnabled: Boolean) {
        player.J(shuffleModeEnabled)
    }

    override fun k() {
        player.k()
    }

    override fun a() {
        playerEventsPublisher.onPause()
        player.a()
    }

    override fun getDeviceInfo(): DeviceInfo {
        return player.deviceInfo
    }

    override fun Q0(mediaItems: MutableList<MediaItem>) {
        player.Q0(mediaItems)
        this.mediaItems.apply {
            clear()
            addAll(mediaItems)
        }
    }

    override fun t() {
        player.t()
        // Clearing the mirror keeps it in step with the emptied player queue.
        mediaItems.clear()
    }

    override fun getApplicationLooper(): Looper {
        return player.applicationLooper
    }

    override fun b1(): Boolean {
        return player.b1()
    }

    override fun W0(index: Int): Boolean {
        return player.W0(index)
    }

    override fun O0(index: Int) {
        player.O0(index)
    }

    override fun z0(index: Int, mediaItems: MutableList<MediaItem>) {
        // An index at or past the mirror's end is turned into an append through K0.
        if (index >= this.mediaItems.size) {
            K0(mediaItems)
        } else {
            player.z0(index, mediaItems)
            this.mediaItems.addAll(index, mediaItems)
        }
    }

    override fun V(): Int {
        return player.V()
    }

    override fun e(): Int {
        return player.e()
    }

    override fun G(fromIndex: Int, toIndex: Int) {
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

    override fun s0(): Boolean {
        return player.s0()
    }

    override fun getCurrentTimeline(): Timeline {
        return player.currentTimeline
    }

    override fun c() {
        // c is always called; h runs before it only when the state is anything other than
        // STATE_READY.
        if (player.e() != Player.STATE_READY) {
            player.h()
        }
        player.c()
    }

    override fun h() {
        playerEventsPublisher.onStop()
        player.h()
    }

    override fun R(listener: Player.Listener) {
        player.R(listener)
        listeners -= listener
    }

    override fun q() = player.q()

    override fun T(playWhenReady: Boolean) {
        player.T(playWhenReady)
    }

    override fun y0() = player.y0()

    override fun U(listener: Player.Listener) {
        player.U(listener)
        listeners += listener
    }

    override fun B0(mediaItem: MediaItem, resetPosition: Boolean) {
        player.B0(mediaItem, resetPosition)
        // Setting a single item replaces the whole mirror, not just the current entry.
        mediaItems.apply {
            clear()
            add(mediaItem)
        }
    }

    override fun c0(index: Int, mediaItem: MediaItem) {
        // Only an index past the end appends through O; an index equal to the size goes to c0 and
        // is added at the end of the mirror.
        if (index > mediaItems.size) {
            O(mediaItem)
        } else {
            player.c0(index, mediaItem)
            mediaItems.add(index, mediaItem)
        }
    }

    override fun x(mediaItems: MutableList<MediaItem>, resetPosition: Boolean) {
        player.x(mediaItems, resetPosition)
        this.mediaItems.apply {
            clear()
            addAll(mediaItems)
        }
        // This event is published only after both the player and the mirror hold the new list.
        carGeneralEventsPublisher.publishMediaItemsSet()
    }

    override fun getMediaItemAt(index: Int): MediaItem = player.getMediaItemAt(index)

    override fun I0(fromIndex: Int, toIndex: Int) {
        player.I0(fromIndex, toIndex)
        val item = mediaItems.removeAt(fromIndex)
        // The mirror is one shorter after the removal, so toIndex is clamped. Example: [a,b,c]
        // with I0(0,5) removes a, then inserts at min(5,2)=2, giving [b,c,a].
        mediaItems.add(min(toIndex, mediaItems.size), item)
    }

    override fun n() {
        // News episodes move between segments instead of calling n on the wrapped player.
        if (getStringValue(
                metadata = player.mediaMetadata,
                key = MetadataKey.TYPE,
            ) == MediaItemType.NEWS_EPISODE.getTypeName()
        ) {
            newsPlayerControlsHelper.seekToNextSegment(player)
        } else {
            player.n()
        }
    }

    override fun o() {
        if (getStringValue(
                metadata = player.mediaMetadata,
                key = MetadataKey.TYPE,
            ) == MediaItemType.NEWS_EPISODE.getTypeName()
        ) {
            newsPlayerControlsHelper.seekToPreviousSegment(player)
        } else {
            player.o()
        }
    }

    override fun A(surfaceView: SurfaceView?) {
        player.A(surfaceView)
    }

    override fun e0(): Player.Commands {
        // The check runs on the wrapped player's current item, which may be null.
        val isAllowedAccessPlayback = playerUserAccessValidator.createFromMedia(media = player.T0()).isAllowed()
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

    override fun X0() = player.X0()

    override fun b0(): Long {
        return player.b0()
    }

    override fun a0(): Int {
        return player.a0()
    }

    override fun I(): PlaybackException? = player.I()

    override fun getDuration(): Long {
        return player.getDuration()
    }

    override fun H0(surfaceView: SurfaceView?) {
        player.H0(surfaceView)
    }

    override fun S0(): Long {
        return player.S0()
    }

    override fun J0(fromIndex: Int, toIndex: Int, newIndex: Int) {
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

    override fun K(mediaItem: MediaItem) {
        player.K(mediaItem)
        mediaItems.apply {
            clear()
            add(mediaItem)
        }
    }

    override fun K0(mediaItems: MutableList<MediaItem>) {
        player.K0(mediaItems)
        this.mediaItems.addAll(mediaItems)
    }

    override fun v0(mediaItems: MutableList<MediaItem>, startIndex: Int, startPositionMs: Long) {
        player.v0(mediaItems, startIndex, startPositionMs)
        this.mediaItems.apply {
            clear()
            addAll(mediaItems)
        }
    }

    override fun r0(streamType: Int, flags: Int) {
        return player.r0(streamType, flags)
    }

    override fun y() {
        player.y()
    }

    override fun p(surface: Surface?) {
        player.p(surface)
    }

    override fun setPlaybackParameters(playbackParameters: PlaybackParameters) {
        player.setPlaybackParameters(playbackParameters)
    }

    override fun t0() = player.t0()

    override fun l0(surfaceTextureView: TextureView?) {
        player.l0(surfaceTextureView)
    }

    override fun i(positionMs: Long) {
        player.i(positionMs)
    }

    override fun getPlaybackParameters(): PlaybackParameters = player.playbackParameters

    override fun d0(mediaItemIndex: Int, positionMs: Long) {
        player.d0(mediaItemIndex, positionMs)
    }

    override fun i0(index: Int, mediaItem: MediaItem) {
        // An index outside the mirror is ignored, and neither the player nor the mirror changes.
        if (mediaItems.size > index) {
            player.i0(index, mediaItem)
            mediaItems[index] = mediaItem
        }
    }

    override fun D0() = player.D0()

    override fun E(index: Int) {
        // An index outside the mirror is ignored, and nothing is removed.
        if (mediaItems.size > index) {
            player.E(index)
            mediaItems.removeAt(index)
        }
    }

    override fun u0() {
        player.u0()
    }

    override fun E0(mediaItem: MediaItem, startPositionMs: Long) {
        player.E0(mediaItem, startPositionMs)
        mediaItems.apply {
            clear()
            add(mediaItem)
        }
    }

    override fun C(fromIndex: Int, toIndex: Int, mediaItems: MutableList<MediaItem>) {
        player.C(fromIndex, toIndex, mediaItems)
        // Only positions fromIndex until toIndex are overwritten, so the mirror's length stays the
        // same; the list must hold at least toIndex - fromIndex items.
        for (i in fromIndex until(toIndex)) {
            this.mediaItems[i] = mediaItems[i - fromIndex]
        }
    }

    override fun getCurrentTracks(): Tracks {
        return player.currentTracks
    }

    override fun v() {
        player.v()
    }

    override fun getSurfaceSize(): Size = player.surfaceSize

    override fun getPlaylistMetadata(): MediaMetadata {
        return player.playlistMetadata
    }

    override fun j(repeatMode: Int) {
        player.j(repeatMode)
    }

    override fun getCurrentCues(): CueGroup = player.currentCues

    override fun S() = player.S()

    override fun d(speed: Float) {
        player.d(speed)
    }

    override fun M(mediaItemIndex: Int) {
        player.M(mediaItemIndex)
    }

    override fun setPlaylistMetadata(mediaMetadata: MediaMetadata) {
        player.setPlaylistMetadata(mediaMetadata)
    }

    override fun g0(shuffleModeEnabled: Boolean) {
        player.g0(shuffleModeEnabled)
    }

    override fun M0() = player.M0()

    override fun l() = player.l()

    override fun L() {
        player.L()
    }

    override fun U0() = player.U0()

    override fun r() = player.r()

    override fun w() {
        player.w()
    }

    override fun u() = player.u()

    override fun N0() = player.N0()

    override fun stop() {
        playerEventsPublisher.onResume()
        player.stop()
    }

    override fun Z(surfaceTextureView: TextureView?) {
        player.Z(surfaceTextureView)
    }

    override fun O(mediaItem: MediaItem) {
        player.O(mediaItem)
        mediaItems += mediaItem
    }

    override fun s(playWhenReady: Boolean, reason: Int) {
        player.s(playWhenReady, reason)
    }

    override fun getTrackSelectionParameters(): TrackSelectionParameters {
        return player.trackSelectionParameters
    }

    override fun setTrackSelectionParameters(parameters: TrackSelectionParameters) {
        player.setTrackSelectionParameters(parameters)
    }

    override fun A0(): Long {
        return player.A0()
    }

    override fun L0() = player.L0()

    override fun o0() = player.o0()

    override fun F0() = player.F0()

    override fun H() {
        player.H()
    }

    override fun P() = player.P()

    override fun R0() = player.R0()

    override fun T0(): MediaItem? = player.T0()

    override fun V0() = player.V0()

    override fun X() {
        player.X()
    }

    override fun a1() = player.a1()

    override fun b() = player.b()

    override fun f0() = player.f0()

    override fun j0() = player.j0()

    override fun k0() = player.k0()

    override fun m(value: Float) {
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

    override fun w0(value: Int) {
        player.w0(value)
    }

    override fun x0() = player.x0()

    override fun z(value: Int) {
        player.z(value)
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
