/*
 * Contract for starting downloads and driving their confirmation dialogs. download either acts at
 * once or reports a dialog through onDialogTypeChange; the caller shows it and passes the pressed
 * button to handleDialogResult, which returns the next dialog to show.
 */
package app.downloads

import com.pelmerel.dto.AudioPlayerItem
import app.designsystem.dialogs.DialogButton
import kotlinx.coroutines.flow.SharedFlow
import app.download2.DownloadItemEvent

interface DownloadManager {

    fun getDownloadInfo(item: AudioPlayerItem?): DownloadInfo

    fun download(
        item: AudioPlayerItem?,
        source: String,
        onDownloadInfoChange: (DownloadInfo) -> Unit = {},
        onDialogTypeChange: (DownloadDialogType) -> Unit,
        eventsPayload: Map<String, Any> = emptyMap()
    )

    fun handleDialogResult(
        item: AudioPlayerItem?,
        dialogType: DownloadDialogType,
        dialogResult: DialogButton,
        source: String,
        eventsPayload: Map<String, Any> = emptyMap()
    ): DownloadDialogType

    val downloadsFlow : SharedFlow<DownloadItemEvent>
}
