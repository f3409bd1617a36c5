package app.audioplayer

import app.content2.toPlaylist
import app.download2.DownloadItemEvent
import app.events5.PlaybackEvents
import app.player.state.PlaybackState2
import app.downloads.DownloadInfo
import app.playback.settings.PlayerSettings
import app.queue.PlayerController
import app.theme.PlaylistAction
import kotlinx.coroutines.flow.SharedFlow

// The player view model's names for its collaborators' members.

internal fun PlayerController.queueStateFlow(): SharedFlow<PlaylistAction> = getPlaylistActions()

internal val DownloadInfo.status: DownloadItemEvent.DownloadItemState get() = downloadState

internal val DownloadItemEvent.DownloadItemState.isCompleted: Boolean get() = isDownloaded

internal val DownloadInfo.isAvailable: Boolean get() = isDownloadEnabled

/** The carousel's teaser animation count (the stored setting behind position). */
internal fun PlayerSettings.setRepeatMode(count: Int) {
    position = count
}

internal var PlayerSettings.hintDismissCount: Int
    get() = position
    set(value) {
        position = value
    }

/** Audio only is the video track switched off. */
internal var PlayerSettings.audioOnly: Boolean
    get() = !isLooping
    set(value) {
        isLooping = !value
    }

internal val PlaybackState2.playingId: String get() = currentMediaItem.mediaId

internal val PlaybackState2.position: Long get() = currentPosition

internal fun PlaybackEvents.setFollowing(podcastId: String, following: Boolean) = setState(podcastId, following)

/** The player factory's name for the audio player's router. */
typealias PlayerRouter = CountryFlag

/** The page-change filter under the name ItemEventFilter uses. */
typealias ItemEventCollector = ErrorEventCollector

// The getter forms the state-flow helpers (StateItemCollector, MapStateCollector, UpdateItemCollector) call.
internal fun app.queue.PlayerController.getCurrentItem() = currentItem

@JvmName("isCompletedNow")
internal fun DownloadItemEvent.DownloadItemState.isCompleted() = isDownloaded

/** The video download is there unless the item was downloaded as audio only. */
internal fun DownloadInfo.isVideoDownloaded() = !isDownloadAudioOnly

internal fun app.events5.PlayerState.getVideoInfo() = videoInfo

internal fun com.pelmerel.dto.AudioPlayerItem.getId() = id

internal fun com.pelmerel.dto.AudioPlayerItem.getStreamMedia() = streamMedia

internal fun com.pelmerel.dto.StreamMedia.getType() = type

/** A missing stream type equals nothing but null. */
internal fun app.model3.StreamMediaType?.equals(other: Any?) = this == other

internal fun app.content2.VideoQuality.getValue() = value

internal fun app.player.controller.Player.getPlaybackState() = playbackStateFlow

internal fun app.audio.limiter.NetworkMonitor.getNetworkType() = observe()

/** Sets the quality as the stream-quality bridge does: for the current item, and as the default for the others; the player gets its size. */
internal fun app.player.controller.Player.setVideoQuality(quality: String) {
    val videoQuality = app.content2.VideoQuality.fromValue(quality)
    com.pelmerel.app.player.PlayerQualityStore.setQuality(playbackStateFlow.value.playingId, videoQuality)
    com.pelmerel.app.player.PlayerQualityStore.setDefaultQuality(videoQuality)
    setPlaylist(videoQuality.toPlaylist())
}

/** The video flags under the names the state-flow helpers pass. */
internal fun app.events5.PlayerViewState.VideoInfo.copy(
    isVideoTrackEnabled: Boolean = this.isVideoTrackEnabled,
    isQualitySelectorEnabled: Boolean = this.isQualitySelectorEnabled,
    isReactionsEnabled: Boolean = areReactionsEnabled,
    videoQuality: app.content2.VideoQuality = quality,
) = copy(isVideoTrackEnabled = isVideoTrackEnabled, isQualitySelectorEnabled = isQualitySelectorEnabled, areReactionsEnabled = isReactionsEnabled, quality = videoQuality)

/** The modals under the argument names the player's modal controller passes. */
internal fun EpisodeDarkModal(darkModalItem: app.modals.events.EpisodeDarkModalItem) = app.modals.events.EpisodeDarkModal(item = darkModalItem)

internal fun VideoStreamingQualityShare(qualityShareAmount: Double) = app.modals.events.VideoStreamingQualityShare(amount = qualityShareAmount)
