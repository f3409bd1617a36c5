/*
 * Wraps a media3 Player and forwards nearly every call to it, while keeping a mirror of the queue
 * and of the registered listeners so that both can be moved to another Player. Every
 * queue-changing method updates the wrapped player first and then applies the same change to the
 * mirror list. switchPlayer uses that mirror, the last known item index and the old player's
 * settings to rebuild the queue on the new player before stopping the old one. The inner
 * QueueListener keeps that index current and re-sends mirrored item metadata on media item
 * transitions. seekToNext and seekToPrevious move between segments for news episodes, and
 * getAvailableCommands strips a fixed set of commands when the current item fails an access check.
 */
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
    /**
     * Mutable because switchPlayer replaces it; every forwarding method reads this field at call
     * time, so after a switch all calls reach the new player.
     */
    private var player: Player = player
    /**
     * Holds every listener added through addListener, minus those removed; queueListener is
     * registered separately and is not in this list.
     */
    private val listeners = mutableListOf<Player.Listener>()
    /**
     * Mirror of the queue, changed only by this class's methods; switchPlayer hands it to the new
     * player, and QueueListener reads metadata from it by index.
     */
    private val mediaItems = mutableListOf<MediaItem>()
    // last known media item index, used to restore the position when switching players
    private var currentIndex = 0

    /**
     * Set by switchPlayer to NativePlayerType when the new player is a CastPlayer, otherwise to
     * AudioPlayerType.
     */
    private var playerType: PlayerType = PlayerType.AudioPlayerType

    fun setPlayerType(type: PlayerType) {
        playerType = type
    }

    /**
     * Checks the current value of the player field, so inside switchPlayer it gives the new
     * player's answer only after the field has been reassigned.
     */
    private fun usesLegacyPlayer() = player is CastPlayer

    /**
     * Order matters here: listeners move first, then settings and the queue are copied from the
     * old player while it still holds them, and only then is the old player cleared, stopped and
     * replaced.
     */
    fun switchPlayer(newPlayer: Player) {
        listeners.forEach {
            // The listeners list mirrors every addListener and removeListener call, so each listener moves to the new
            // player together with the queue listener.
            player.removeListener(it)
            newPlayer.addListener(it)
        }
        player.removeListener(queueListener)
        newPlayer.addListener(queueListener)

        // Each setting is read from the old player, so these copies must run before it is cleared
        // and stopped below.
        newPlayer.setRepeatMode(player.repeatMode)
        newPlayer.setPlayWhenReady(player.playWhenReady)
        newPlayer.setPlaylistMetadata(player.playlistMetadata)
        newPlayer.setTrackSelectionParameters(player.trackSelectionParameters)
        newPlayer.setVolume(player.volume)
        newPlayer.setShuffleModeEnabled(player.shuffleModeEnabled)

        // For example, with five mirrored items, currentIndex 2 and the old player at 30000 ms,
        // the new player gets all five items, starting at index 2 and 30000 ms.
        newPlayer.setMediaItems(mediaItems, currentIndex, player.currentPosition)

        newPlayer.prepare()
        // These calls go to the old player directly, not through this.clearMediaItems(), so the
        // mirror survives the switch.
        player.clearMediaItems()
        player.stop()
        player = newPlayer

        // Runs after the field points at newPlayer, so usesLegacyPlayer tests the new player.
        setPlayerType(if (usesLegacyPlayer()) PlayerType.NativePlayerType else PlayerType.AudioPlayerType)
        // Only listeners in the mirror list are told the new player's DeviceInfo; queueListener is
        // not called.
        listeners.forEach {
            it.onDeviceInfoChanged(newPlayer.deviceInfo)
        }
    }

    private val queueListener = QueueListener()
    /**
     * Kotlin runs initializers in textual order, so this block must stay below the queueListener
     * declaration; placed above it, addListener would receive the property before it is assigned.
     */
    init {
        player.addListener(queueListener)
    }

    override fun getBufferedPosition(): Long {
        return player.bufferedPosition
    }

    override fun getMediaMetadata(): MediaMetadata {
        return player.mediaMetadata
    }

    override fun setAudioAttributes(audioAttributes: AudioAttributes, handleAudioFocus: Boolean) {
        player.setAudioAttributes(audioAttributes, handleAudioFocus)
    }

    override fun setShuffleModeEnabled(shuffleModeEnabled: Boolean) {
        player.setShuffleModeEnabled(shuffleModeEnabled)
    }

    override fun seekToNextMediaItem() {
        player.seekToNextMediaItem()
    }

    override fun pause() {
        // The publisher is notified before the wrapped player is paused.
        playerEventsPublisher.onPause()
        player.pause()
    }

    override fun getDeviceInfo(): DeviceInfo {
        return player.deviceInfo
    }

    /**
     * The mirror is cleared and refilled with the given items, so it holds its own list of them.
     */
    override fun setMediaItems(mediaItems: MutableList<MediaItem>) {
        player.setMediaItems(mediaItems)
        this.mediaItems.apply {
            clear()
            addAll(mediaItems)
        }
    }

    override fun clearMediaItems() {
        player.clearMediaItems()
        mediaItems.clear()
    }

    override fun getApplicationLooper(): Looper {
        return player.applicationLooper
    }

    override fun isPlaying(): Boolean {
        return player.isPlaying
    }

    override fun isCommandAvailable(command: Int): Boolean {
        return player.isCommandAvailable(command)
    }

    override fun setDeviceVolume(volume: Int) {
        player.setDeviceVolume(volume)
    }

    override fun addMediaItems(index: Int, mediaItems: MutableList<MediaItem>) {
        // An index at or past the mirror's end is turned into an append through addMediaItems(mediaItems).
        if (index >= this.mediaItems.size) {
            addMediaItems(mediaItems)
        } else {
            // An index inside the mirror inserts the items at the same position in both the
            // wrapped player and the mirror.
            player.addMediaItems(index, mediaItems)
            this.mediaItems.addAll(index, mediaItems)
        }
    }

    override fun getPlaybackSuppressionReason(): Int {
        return player.playbackSuppressionReason
    }

    override fun getPlaybackState(): Int {
        return player.playbackState
    }

    /**
     * The queue length comes from the mirror, not from the wrapped player.
     */
    override fun removeMediaItems(fromIndex: Int, toIndex: Int) {
        val count = mediaItems.size
        // 0 or an out-of-range end index means up to the end of the queue
        val actualToIndex = if (toIndex == 0 || toIndex > count) {
            count
        } else {
            toIndex
        }
        // An empty or inverted range, such as fromIndex 3 with an end of 3, changes neither the
        // player nor the mirror.
        if (actualToIndex > fromIndex) {
            player.removeMediaItems(fromIndex, actualToIndex)
            // Removal runs from the highest index down, so earlier indices stay valid; with five
            // items, fromIndex 1 and toIndex 0, the end becomes 5 and indices 4, 3, 2 and 1 are
            // removed.
            for (i in actualToIndex - fromIndex - 1 downTo 0) {
                mediaItems.removeAt(fromIndex+i)
            }
        }
    }

    override fun isLoading(): Boolean {
        return player.isLoading
    }

    override fun getCurrentTimeline(): Timeline {
        return player.currentTimeline
    }

    override fun play() {
        // Any state other than STATE_READY, including idle, buffering and ended, leads to
        // prepare() before play().
        if (player.playbackState != Player.STATE_READY) {
            player.prepare()
        }
        player.play()
    }

    override fun prepare() {
        // The publisher is notified before the wrapped player is prepared.
        playerEventsPublisher.onStop()
        player.prepare()
    }

    override fun removeListener(listener: Player.Listener) {
        // Keeping the list in step with the wrapped player lets switchPlayer move exactly the
        // listeners that are still registered.
        player.removeListener(listener)
        listeners -= listener
    }

    override fun getCurrentManifest() = player.getCurrentManifest()

    override fun setDeviceMuted(muted: Boolean) {
        player.setDeviceMuted(muted)
    }

    override fun getCurrentPosition() = player.getCurrentPosition()

    override fun addListener(listener: Player.Listener) {
        // The listener is also recorded so that switchPlayer can move it and QueueListener can
        // send it mirrored metadata.
        player.addListener(listener)
        listeners += listener
    }

    override fun setMediaItem(mediaItem: MediaItem, resetPosition: Boolean) {
        // Replaces the whole mirror with the single item, matching the wrapped player's queue.
        player.setMediaItem(mediaItem, resetPosition)
        mediaItems.apply {
            clear()
            add(mediaItem)
        }
    }

    override fun addMediaItem(index: Int, mediaItem: MediaItem) {
        // Only an index past the end appends through addMediaItem(mediaItem); an index equal to the size goes
        // to the wrapped player's addMediaItem(index, mediaItem) and is added at the end of the mirror.
        if (index > mediaItems.size) {
            addMediaItem(mediaItem)
        } else {
            player.addMediaItem(index, mediaItem)
            mediaItems.add(index, mediaItem)
        }
    }

    /**
     * Of the overloads that replace the queue, only this one notifies carGeneralEventsPublisher,
     * and it does so after the mirror has been updated.
     */
    override fun setMediaItems(mediaItems: MutableList<MediaItem>, resetPosition: Boolean) {
        player.setMediaItems(mediaItems, resetPosition)
        this.mediaItems.apply {
            clear()
            addAll(mediaItems)
        }
        carGeneralEventsPublisher.publishMediaItemsSet()
    }

    /**
     * Reads from the wrapped player, not from the mirror.
     */
    override fun getMediaItemAt(index: Int): MediaItem = player.getMediaItemAt(index)

    override fun moveMediaItem(fromIndex: Int, toIndex: Int) {
        player.moveMediaItem(fromIndex, toIndex)
        // Example: mirror A,B,C,D with fromIndex 0 and toIndex 3 becomes B,C,D after removal, and
        // the item is put back at min(3, 3) = 3, giving B,C,D,A.
        val item = mediaItems.removeAt(fromIndex)
        mediaItems.add(min(toIndex, mediaItems.size), item)
    }

    override fun seekToNext() {
        // The TYPE value of the current item's metadata decides the path; a missing or different
        // value falls through to the wrapped player's own seekToNext.
        if (getStringValue(
                metadata = player.mediaMetadata,
                key = MetadataKey.TYPE,
            ) == MediaItemType.NEWS_EPISODE.typeName
        ) {
            // The navigator receives the wrapped player itself, not this wrapper.
            newsPlayerControlsHelper.seekToNextSegment(player)
        } else {
            player.seekToNext()
        }
    }

    override fun seekToPrevious() {
        // Same test as seekToNext: only an item whose TYPE equals the news episode type name is
        // handed to the segment navigator.
        if (getStringValue(
                metadata = player.mediaMetadata,
                key = MetadataKey.TYPE,
            ) == MediaItemType.NEWS_EPISODE.typeName
        ) {
            newsPlayerControlsHelper.seekToPreviousSegment(player)
        } else {
            player.seekToPrevious()
        }
    }

    override fun setVideoSurfaceView(surfaceView: SurfaceView?) {
        player.setVideoSurfaceView(surfaceView)
    }

    override fun getAvailableCommands(): Player.Commands {
        // Checks access for the wrapped player's current item each time commands are queried, so
        // the result can change when the item changes.
        val isAllowedAccessPlayback = playerUserAccessValidator.createFromMedia(player.getCurrentMediaItem()).isAllowed()
        val builder: Player.Commands.Builder = player.availableCommands.buildUpon()

        // When access is not allowed, every command from RestrictedCommands is removed from a copy
        // of the wrapped player's commands; otherwise that copy is returned unchanged.
        if (!isAllowedAccessPlayback) {
            RestrictedCommands.commands().forEach {
                builder.remove(it)
            }
        }

        return builder.build()
    }

    override fun getSeekBackIncrement() = player.getSeekBackIncrement()

    override fun getContentPosition(): Long {
        return player.contentPosition
    }

    override fun getMediaItemCount(): Int {
        return player.mediaItemCount
    }

    override fun getPlayerError(): PlaybackException? = player.getPlayerError()

    override fun getDuration(): Long {
        return player.getDuration()
    }

    override fun clearVideoSurfaceView(surfaceView: SurfaceView?) {
        player.clearVideoSurfaceView(surfaceView)
    }

    override fun getTotalBufferedDuration(): Long {
        return player.totalBufferedDuration
    }

    /**
     * The mirror is updated only after the wrapped player has moved the items.
     */
    override fun moveMediaItems(fromIndex: Int, toIndex: Int, newIndex: Int) {
        player.moveMediaItems(fromIndex, toIndex, newIndex)
        val subList = ArrayDeque<MediaItem>()
        // Removing from the highest index down and adding each item to the front keeps the block's
        // order; with A,B,C,D,E and range 1 until 3, C and then B are taken out, leaving the block
        // B,C and the mirror A,D,E.
        for (i in toIndex - fromIndex - 1 downTo 0) {
            subList.addFirst(mediaItems.removeAt(fromIndex+i))
        }
        // Continuing the example with newIndex 0, the block goes in at min(0, 3) = 0, giving
        // B,C,A,D,E; the clamp keeps a newIndex past the shortened list valid.
        mediaItems.addAll(min(newIndex, mediaItems.size), subList)
    }

    override fun setMediaItem(mediaItem: MediaItem) {
        player.setMediaItem(mediaItem)
        mediaItems.apply {
            clear()
            add(mediaItem)
        }
    }

    /**
     * Appends the items at the end of both the wrapped player's queue and the mirror.
     */
    override fun addMediaItems(mediaItems: MutableList<MediaItem>) {
        player.addMediaItems(mediaItems)
        this.mediaItems.addAll(mediaItems)
    }

    override fun setMediaItems(mediaItems: MutableList<MediaItem>, startIndex: Int, startPositionMs: Long) {
        // The start index and position go only to the wrapped player; the mirror keeps just the
        // items.
        player.setMediaItems(mediaItems, startIndex, startPositionMs)
        this.mediaItems.apply {
            clear()
            addAll(mediaItems)
        }
    }

    override fun setDeviceVolume(volume: Int, flags: Int) {
        return player.setDeviceVolume(volume, flags)
    }

    override fun seekToPreviousMediaItem() {
        player.seekToPreviousMediaItem()
    }

    override fun setVideoSurface(surface: Surface?) {
        player.setVideoSurface(surface)
    }

    override fun setPlaybackParameters(playbackParameters: PlaybackParameters) {
        player.setPlaybackParameters(playbackParameters)
    }

    override fun getSeekForwardIncrement() = player.getSeekForwardIncrement()

    override fun setVideoTextureView(surfaceTextureView: TextureView?) {
        player.setVideoTextureView(surfaceTextureView)
    }

    override fun seekTo(positionMs: Long) {
        player.seekTo(positionMs)
    }

    override fun getPlaybackParameters(): PlaybackParameters = player.playbackParameters

    override fun seekTo(mediaItemIndex: Int, positionMs: Long) {
        player.seekTo(mediaItemIndex, positionMs)
    }

    override fun replaceMediaItem(index: Int, mediaItem: MediaItem) {
        // An index at or past the mirror's size changes neither the wrapped player nor the mirror.
        if (mediaItems.size > index) {
            player.replaceMediaItem(index, mediaItem)
            mediaItems[index] = mediaItem
        }
    }

    override fun getMaxSeekToPreviousPosition() = player.getMaxSeekToPreviousPosition()

    override fun removeMediaItem(index: Int) {
        // As with replaceMediaItem, an index at or past the mirror's size is ignored by both the
        // player and the mirror.
        if (mediaItems.size > index) {
            player.removeMediaItem(index)
            mediaItems.removeAt(index)
        }
    }

    override fun seekBack() {
        player.seekBack()
    }

    override fun setMediaItem(mediaItem: MediaItem, startPositionMs: Long) {
        // The start position goes only to the wrapped player; the mirror holds just the single
        // item.
        player.setMediaItem(mediaItem, startPositionMs)
        mediaItems.apply {
            clear()
            add(mediaItem)
        }
    }

    override fun replaceMediaItems(fromIndex: Int, toIndex: Int, mediaItems: MutableList<MediaItem>) {
        player.replaceMediaItems(fromIndex, toIndex, mediaItems)
        // Positions fromIndex until toIndex (clamped to the mirror's size) are replaced by the
        // whole list, so the mirror's length changes when the list is shorter or longer.
        this.mediaItems.subList(fromIndex, min(toIndex, this.mediaItems.size)).clear()
        this.mediaItems.addAll(fromIndex, mediaItems)
    }

    override fun getCurrentTracks(): Tracks {
        return player.currentTracks
    }

    override fun seekForward() {
        player.seekForward()
    }

    override fun getSurfaceSize(): Size = player.surfaceSize

    override fun getPlaylistMetadata(): MediaMetadata {
        return player.playlistMetadata
    }

    override fun setRepeatMode(repeatMode: Int) {
        player.setRepeatMode(repeatMode)
    }

    override fun getCurrentCues(): CueGroup = player.currentCues

    override fun getCurrentLiveOffset() = player.getCurrentLiveOffset()

    override fun setPlaybackSpeed(speed: Float) {
        player.setPlaybackSpeed(speed)
    }

    override fun seekToDefaultPosition(mediaItemIndex: Int) {
        player.seekToDefaultPosition(mediaItemIndex)
    }

    override fun setPlaylistMetadata(mediaMetadata: MediaMetadata) {
        player.setPlaylistMetadata(mediaMetadata)
    }

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        player.setPlayWhenReady(playWhenReady)
    }

    override fun getPlayWhenReady() = player.getPlayWhenReady()

    override fun getRepeatMode() = player.getRepeatMode()

    override fun seekToDefaultPosition() {
        player.seekToDefaultPosition()
    }

    override fun getContentDuration() = player.getContentDuration()

    override fun hasPreviousMediaItem() = player.hasPreviousMediaItem()

    override fun clearVideoSurface() {
        player.clearVideoSurface()
    }

    override fun hasNextMediaItem() = player.hasNextMediaItem()

    override fun isCurrentMediaItemDynamic() = player.isCurrentMediaItemDynamic()

    override fun stop() {
        // The publisher is notified before the wrapped player is stopped.
        playerEventsPublisher.onResume()
        player.stop()
    }

    override fun clearVideoTextureView(surfaceTextureView: TextureView?) {
        player.clearVideoTextureView(surfaceTextureView)
    }

    override fun addMediaItem(mediaItem: MediaItem) {
        // Appends to both queues; addMediaItem(index, item) also lands here when its index is past
        // the mirror's end.
        player.addMediaItem(mediaItem)
        mediaItems += mediaItem
    }

    override fun setDeviceMuted(muted: Boolean, flags: Int) {
        player.setDeviceMuted(muted, flags)
    }

    override fun getTrackSelectionParameters(): TrackSelectionParameters {
        return player.trackSelectionParameters
    }

    override fun setTrackSelectionParameters(parameters: TrackSelectionParameters) {
        player.setTrackSelectionParameters(parameters)
    }

    override fun getContentBufferedPosition(): Long {
        return player.contentBufferedPosition
    }

    override fun isCurrentMediaItemLive() = player.isCurrentMediaItemLive()

    override fun getVolume() = player.getVolume()

    override fun getCurrentMediaItemIndex() = player.getCurrentMediaItemIndex()

    override fun decreaseDeviceVolume() {
        player.decreaseDeviceVolume()
    }

    override fun isCurrentMediaItemSeekable() = player.isCurrentMediaItemSeekable()

    override fun isPlayingAd() = player.isPlayingAd()

    override fun getCurrentMediaItem(): MediaItem? = player.getCurrentMediaItem()

    override fun isDeviceMuted() = player.isDeviceMuted()

    override fun increaseDeviceVolume() {
        player.increaseDeviceVolume()
    }

    override fun getCurrentPeriodIndex() = player.getCurrentPeriodIndex()

    override fun getNextMediaItemIndex() = player.getNextMediaItemIndex()

    override fun getShuffleModeEnabled() = player.getShuffleModeEnabled()

    override fun getPreviousMediaItemIndex() = player.getPreviousMediaItemIndex()

    override fun getBufferedPercentage() = player.getBufferedPercentage()

    override fun setVolume(value: Float) {
        player.setVolume(value)
    }

    override fun getVideoSize(): VideoSize {
        return player.videoSize
    }

    override fun getAudioAttributes(): AudioAttributes {
        return player.audioAttributes
    }

    override fun release() {
        // Only the queue mirror is cleared; the listener list and currentIndex keep their values.
        player.release()
        mediaItems.clear()
    }

    override fun increaseDeviceVolume(value: Int) {
        player.increaseDeviceVolume(value)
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

    /**
     * Registered only on the current wrapped player; switchPlayer moves it to the new one. Inside
     * onEvents the player parameter is the player that raised the events.
     */
    private inner class QueueListener: Player.Listener {
        override fun onEvents(player: Player, events: Player.Events) {
            if (events.contains(Player.EVENT_MEDIA_ITEM_TRANSITION)) {
                // When the transition comes together with a metadata change, nothing is re-sent.
                if (events.contains(Player.EVENT_MEDIA_METADATA_CHANGED)) {
                } else {
                    // With an empty mirror there is no metadata to send, so the whole handler
                    // returns early and currentIndex is not updated for this batch.
                    if (this@QueuePlayer.mediaItems.isEmpty()) {
                        return
                    }
                    this@QueuePlayer.listeners.forEach {
                        // The index comes from the reporting player and is checked against the
                        // mirror's size, so an index past the mirror's end sends nothing to that
                        // listener.
                        val currentIndex = player.currentMediaItemIndex
                        if (currentIndex < mediaItems.size) {
                            it.onMediaMetadataChanged(this@QueuePlayer.mediaItems[currentIndex].mediaMetadata)
                        }
                    }
                }
            }

            // Any of these three events can change which item is current, so the index is read
            // again.
            if (events.contains(Player.EVENT_POSITION_DISCONTINUITY)
                || events.contains(Player.EVENT_MEDIA_ITEM_TRANSITION)
                || events.contains(Player.EVENT_TIMELINE_CHANGED)
            ) {
                // An empty timeline keeps the last known index, so an emptied queue does not
                // overwrite the value that switchPlayer will later use.
                if (player.currentTimeline.isEmpty) {
                    return
                }
                currentIndex = player.currentMediaItemIndex
            }
        }
    }
}
