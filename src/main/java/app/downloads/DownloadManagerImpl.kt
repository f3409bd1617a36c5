/*
 * Decides whether a download can start at once or needs a dialog first, then acts on the user's
 * answer. download reads status through getDownloadInfo, and resolveDialogType picks a dialog from
 * downloaded state, network permission and video access. The handle*Dialog methods turn a button
 * into a saveDownload call plus the next dialog. All transfers go through the DownloadController,
 * which also supplies downloadsFlow.
 */
package app.downloads

import com.pelmerel.dto.AudioPlayerItem
import app.designsystem.dialogs.DialogButton
import app.playback5.PlaybackState
import app.model3.StreamMediaType
import kotlinx.coroutines.flow.SharedFlow
import app.player.controller.PlaybackSourceFactory
import app.player.controller.PlaybackSources
import app.audio.downloads.DownloadController
import app.download2.DownloadItemEvent

internal class DownloadManagerImpl(
    private val downloadsHelper: DownloadController,
    private val downloadsSettingsRepo: PlaybackState,
    private val playerUserAccessValidator: PlaybackSourceFactory,
    private val networkCoordinator: PlaybackSources,
) : DownloadManager {
    /**
     * Seeded once at construction; afterwards only updateDownloadEnabled writes it.
     */
    private var downloadEnabled = networkCoordinator.secondarySource.isAllowed()
    override val downloadsFlow: SharedFlow<DownloadItemEvent>
        get() = downloadsHelper.statusFlow

    /**
     * Each change goes to both the settings repo and the controller.
     */
    private fun persistDownloadEnabled(enabled: Boolean) {
        downloadsSettingsRepo.setCastActive(enabled)
        downloadsHelper.setPaused(enabled)
    }

    private fun saveDownload(
        item: AudioPlayerItem,
        source: String?,
        audioOnly: Boolean,
        eventsPayload: Map<String, Any>,
    ) {
        downloadsHelper.downloadItem(item, source, audioOnly, eventsPayload)
    }

    private fun isNetworkAllowed(): Boolean {
        return networkCoordinator.secondarySource.isAllowed()
    }

    /**
     * Branch order matters: a downloaded item gets DeleteConfirmDialog even when the network is
     * not allowed. An allowed network gives NoDialog for an accessible item and
     * DownloadConfirmDialog otherwise; else DownloadLimitDialog.
     */
    private fun resolveDialogType(
        state: DownloadItemEvent.DownloadItemState,
        item: AudioPlayerItem?,
    ): DownloadDialogType =
        when {
            item == null -> DownloadDialogType.NoDialog
            state.isDownloaded -> DownloadDialogType.DeleteConfirmDialog
            isNetworkAllowed() -> if (isVideoAccessible(item)) {
                DownloadDialogType.NoDialog
            } else {
                DownloadDialogType.DownloadConfirmDialog
            }
            else -> DownloadDialogType.DownloadLimitDialog
        }

    /**
     * POSITIVE saves audio-only (true) and NEGATIVE the full item (false); any other button or a
     * null item saves nothing. NoDialog is returned in every case.
     */
    private fun handleAudioVideoDialog(
        button: DialogButton,
        item: AudioPlayerItem?,
        source: String,
        eventsPayload: Map<String, Any>,
    ): DownloadDialogType {
        when {
            button == DialogButton.POSITIVE && item != null ->
                saveDownload(item, source, true, eventsPayload)
            button == DialogButton.NEGATIVE && item != null ->
                saveDownload(item, source, false, eventsPayload)
        }
        return DownloadDialogType.NoDialog
    }

    /**
     * After enabling, the dialog is re-resolved from the coordinator's current answer. For
     * example, a video that is not accessible yields DownloadConfirmDialog, and the result may
     * again be DownloadLimitDialog; only NoDialog starts the download.
     */
    private fun handleLimitDialog(
        button: DialogButton,
        item: AudioPlayerItem?,
        source: String,
        eventsPayload: Map<String, Any>,
    ): DownloadDialogType =
        when (button) {
            DialogButton.POSITIVE -> {
                updateDownloadEnabled(true)
                val result = resolveDialogType(getDownloadInfo(item).downloadState, item)
                if (result == DownloadDialogType.NoDialog && item != null) {
                    saveDownload(item, source, false, eventsPayload)
                }
                result
            }
            else -> DownloadDialogType.NoDialog
        }

    /**
     * Confirming hands the item to downloadItem with audioOnly false; any other button or a null
     * item does nothing.
     */
    private fun handleDeleteDialog(
        button: DialogButton,
        item: AudioPlayerItem?,
        source: String,
        eventsPayload: Map<String, Any>,
    ): DownloadDialogType {
        if (button == DialogButton.POSITIVE && item != null) {
            saveDownload(item, source, false, eventsPayload)
        }
        return DownloadDialogType.NoDialog
    }

    private fun updateDownloadEnabled(enabled: Boolean) {
        downloadEnabled = enabled
        persistDownloadEnabled(enabled)
    }

    /**
     * A null item or non-video media compares unequal to VIDEO and counts as accessible; a video
     * is accessible only while isPlaying is true.
     */
    private fun isVideoAccessible(item: AudioPlayerItem?): Boolean =
        item?.streamMedia?.type != StreamMediaType.VIDEO ||
            downloadsSettingsRepo.isPlaying

   /**
    * A missing progress becomes 0, and isDownloadAudioOnly takes the controller's isDownloaded
    * result.
    */
   override fun getDownloadInfo(item: AudioPlayerItem?): DownloadInfo {
        if (item == null) return DownloadInfo.current()

        return DownloadInfo(
            progress = downloadsHelper.getProgressPercent(item.id) ?: 0,
            downloadState = downloadsHelper.getDownloadStatus(item.id),
            isDownloadAudioOnly = downloadsHelper.isDownloaded(item.id),
            isDownloadEnabled =
                playerUserAccessValidator
                    .createFromItem(item)
                    .isDownloadEnabled()
        )
    }

   /**
    * An item already downloading reports its info with progress 0 and is passed again with a null
    * source. Otherwise it downloads directly when no dialog is needed, or reports the dialog. A
    * null item resolves to NoDialog, so it saves nothing.
    */
   override fun download(
        item: AudioPlayerItem?,
        source: String,
        onDownloadInfoChange: (DownloadInfo) -> Unit,
        onDialogTypeChange: (DownloadDialogType) -> Unit,
        eventsPayload: Map<String, Any>,
    ) {
        val info = getDownloadInfo(item)
        when {
            info.downloadState.isDownloading -> {
                onDownloadInfoChange(info.copy(progress = 0))
                if (item != null) {
                    saveDownload(item, null, false, eventsPayload)
                }
            }
            resolveDialogType(info.downloadState, item) == DownloadDialogType.NoDialog ->
                if (item != null) saveDownload(item, source, false, eventsPayload)
            else ->
                onDialogTypeChange(resolveDialogType(info.downloadState, item))
        }
    }

   /**
    * NoDialog, or any type not listed, does nothing and returns NoDialog.
    */
   override fun handleDialogResult(
        item: AudioPlayerItem?,
        dialogType: DownloadDialogType,
        dialogResult: DialogButton,
        source: String,
        eventsPayload: Map<String, Any>,
    ): DownloadDialogType =
        when (dialogType) {
            DownloadDialogType.DeleteConfirmDialog ->
                handleDeleteDialog(dialogResult, item, source, eventsPayload)
            DownloadDialogType.DownloadLimitDialog ->
                handleLimitDialog(dialogResult, item, source, eventsPayload)
            DownloadDialogType.DownloadConfirmDialog ->
                handleAudioVideoDialog(dialogResult, item, source, eventsPayload)
            else -> DownloadDialogType.NoDialog
        }
}
