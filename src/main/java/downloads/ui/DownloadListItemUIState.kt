/*
 * Holds everything one download row renders (texts, thumbnail, tab, progress and duration), with
 * the download and play buttons starting in their default states unless other states are passed
 * in.
 */
package downloads.ui

import androidx.compose.runtime.Stable
import app.ads.factory.DiscoverTab
import app.designsystem.circleplay.CirclePlayButtonUIState
import app.download3.CircleDownloadButtonUIState

@Stable
data class DownloadListItemUIState(
    val id: String,
    val title: String,
    val subtitle: String,
    val thumbnailUrl: String,
    val representingDownloadsTab: DiscoverTab? = null,
    val progressState: DownloadListItemProgressUIState,
    val contentDuration: Long,
    val downloadButtonState: CircleDownloadButtonUIState =  CircleDownloadButtonUIState.DEFAULT_STATE,
    val playButtonState: CirclePlayButtonUIState = CirclePlayButtonUIState.defaultState
)
