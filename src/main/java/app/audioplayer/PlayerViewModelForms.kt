package app.audioplayer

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

internal fun PlayerSettings.isLooping(): Boolean = isLooping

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
