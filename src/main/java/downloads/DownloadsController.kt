package downloads

import app.designsystem.dialogs.DialogButton
import app.download2.DownloadItemEvent
import app.downloads.DownloadDialogType
import app.downloads.DownloadInfo
import app.downloads.DownloadManager
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The downloads as the home feed card interactor (HomeFeedCardInteractor2) calls them. */
typealias DownloadsController = DownloadManager

/** The next download dialog after the user's answer [option] to [current]. */
fun DownloadManager.downloadPrompt(
    item: AudioPlayerItem?,
    current: DownloadDialogType,
    option: DialogButton,
    source: String,
    analyticsContext: Map<String, Any?>,
): DownloadDialogType = handleDialogResult(item, current, option, source, buildMap { analyticsContext.forEach { (key, value) -> if (value != null) put(key, value) } })

/** The episodes whose download changed, one change at a time. */
fun DownloadManager.downloads(): Flow<List<AudioPlayerEpisodeItem>> =
    downloadsFlow.map { event -> listOfNotNull((event as? DownloadItemEvent.DownloadItem)?.item as? AudioPlayerEpisodeItem) }

fun DownloadManager.downloadState(item: AudioPlayerItem): DownloadInfo = getDownloadInfo(item)
