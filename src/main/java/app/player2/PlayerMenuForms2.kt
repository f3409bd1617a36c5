package app.player2

import app.audio.limiter.AudioPlayerLimiterService
import app.audio2.AudioPlayerService
import app.downloads.DownloadDialogType
import app.downloads.DownloadInfo
import app.downloads.DownloadManager
import app.designsystem.dialogs.DialogButton
import app.flow.ActivityHolder
import app.library.state.Audiobook
import app.library.state.PodcastEpisode
import app.menu.MenuItemFactory
import app.menu.ShareAction
import app.menu.ShareItem
import app.menu.StandardMenuItemState
import app.modal.builders.ModalBundleFactory
import app.player.controller.Player
import app.player.state.PlaybackState2
import app.queue.PlayerController
import app.theme.PlaylistAction
import com.pelmerel.app.core.events.ScreenType
import com.pelmerel.app.player.PlayerCallbackRegistry
import com.pelmerel.dto.AudioPlayerItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

// The player menu's collaborators under the names and call forms its store and presenter use.

/** The player screen's router as the toolbar store calls it. */
internal fun PlayerHost.close() = goBack()

internal fun PlayerHost.openDetails(item: AudioPlayerItem) = openItemMenu(item)

/** The share modal at [positionSeconds]. */
internal fun PlayerHost.share(item: AudioPlayerItem, positionSeconds: Int) = playItem(item, positionSeconds)

/** The queue's events (the toolbar store filters its item changes). */
internal val PlayerController.events: SharedFlow<PlaylistAction> get() = queueStateFlow

internal val PlayerController.playerEvents: SharedFlow<PlaylistAction> get() = playerEvents()

internal val Player.playbackState: StateFlow<PlaybackState2> get() = playbackStateFlow

/** The share tooltip is shown once the strategy calls [show] back for [item]. */
internal fun PlayerCallbackRegistry.showShareTooltip(item: AudioPlayerItem, show: () -> Boolean) =
    registerCallback(item, show)

/** The listening time left, in seconds. */
internal fun AudioPlayerLimiterService.getUsageCounter(): StateFlow<Int> {
    val remaining = MutableStateFlow(0)
    subscribeRemaining { remaining.value = it }.dispose()
    return remaining
}

// The menu's state as the toolbar reads it: its three items (download, mark as played, rating)
// are the ones the toolbar's menu callbacks handle.

internal val PlayerMenuState.isMenuEnabled: Boolean get() = areControlsEnabled

internal val PlayerMenuState.isHighlighted: Boolean get() = markedAsPlayed

/** The menu state has no titles of its own. */
internal val PlayerMenuState.title: String get() = ""

internal val PlayerMenuState.subtitle: String get() = ""

internal val PlayerMenuState.menuOptions: List<ShareItem>
    get() = listOf(
        StandardMenuItemState(ShareAction.DOWNLOAD, MenuItemFactory.downloadMenuItem(downloadInfo)),
        StandardMenuItemState(ShareAction.MARK_AS_PLAYED, MenuItemFactory.playedMenuItem(markedAsPlayed)),
        StandardMenuItemState(ShareAction.RATE, MenuItemFactory.ratingMenuItem(rating)),
    )

internal fun PlayerMenuState.EpisodePlayerMenuState.Companion.getDefaultLazy(): PlayerMenuState = default

// The presenter's collaborators.

@Suppress("UNCHECKED_CAST")
internal fun AudioPlayerService.getEpisodeState(id: String, podcastId: String): Flow<PodcastEpisode?> =
    fetchStreamUrl(id, podcastId) as Flow<PodcastEpisode?>

@Suppress("UNCHECKED_CAST")
internal fun AudioPlayerService.getAudiobookState(id: String): Flow<Audiobook?> = fetchSignedUrl(id) as Flow<Audiobook?>

/** Marks [item] as played or not. */
internal fun AudioPlayerService.toggleLike(item: AudioPlayerItem, markedAsPlayed: Boolean) =
    onPlaybackChanged(item, markedAsPlayed)

internal fun DownloadManager.handleDialogAction(
    item: AudioPlayerItem?, dialogType: DownloadDialogType, dialogResult: DialogButton, source: String,
) = handleDialogResult(item, dialogType, dialogResult, source)

internal fun DownloadManager.requestDownload(
    item: AudioPlayerItem?, source: String,
    onDownloadInfoChange: (DownloadInfo) -> Unit, onDialogTypeChange: (DownloadDialogType) -> Unit,
) = download(item, source, onDownloadInfoChange, onDialogTypeChange)

internal val ScreenType.screenName: String get() = source

/** A download dialog's answer. */
internal val app.player6.DialogEvent.DialogUpdate.action: DialogButton get() = dialogResult
