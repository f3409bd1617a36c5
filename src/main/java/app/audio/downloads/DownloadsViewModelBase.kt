/*
 * Base view model for a download button that follows one item. updateText stores the item id and
 * asks the subclass to observe its progress and download state. applyState turns a DownloadStatus
 * into the icon, colour and visibility flows the view reads. performAction maps a tap in the
 * current state to cancel, resume or retry through open hooks that subclasses may override.
 */
package app.audio.downloads

import androidx.lifecycle.ViewModel
import app.download2.DownloadItemEvent
import app.download2.DownloadStatus
import com.pelmerel.R
import kotlinx.coroutines.flow.MutableStateFlow

abstract class DownloadsViewModelBase : ViewModel() {
    /**
     * The bound item id. It is empty until updateText is called, and while it is blank
     * performAction does nothing.
     */
    var text: String = ""
        private set

    /**
     * Read by performAction to choose the click action; while it is null a tap does nothing.
     */
    val downloadState = MutableStateFlow<DownloadItemEvent.DownloadItemState?>(null)

    /**
     * Read by applyState, where a value above zero shows the primary view for queued, stopped or
     * paused items.
     */
    val progress = MutableStateFlow(0)

    val iconRes = MutableStateFlow(R.drawable.ic_arrow_down)
    val backgroundColor = MutableStateFlow(R.color.black)
    val iconColor = MutableStateFlow(R.color.white)

    val primaryVisible = MutableStateFlow(true)
    val secondaryVisible = MutableStateFlow(true)

    // The item id set through updateText, whose progress and state are then followed.
    open fun onTextChanged(value: String) = observeDownload(value)
    open fun onTextUpdated(value: String) = observeProgress(value)

    /**
     * Tapping while downloading cancels, tapping when paused or stopped resumes, and tapping after
     * a failure retries.
     */
    open fun onDownloadingClicked() = cancelDownload()
    open fun onPausedOrStoppedClicked() = resumeDownload()
    open fun onFailedClicked() = retryDownload()

    abstract fun observeProgress(id: String)
    abstract fun observeDownload(id: String)
    abstract fun resumeDownload()
    abstract fun cancelDownload()
    abstract fun retryDownload()

    // The members above under the names the download view model uses.
    protected val currentId: String
        get() = text
    protected val progressState: MutableStateFlow<Int>
        get() = progress

    protected fun updateItem(state: DownloadStatus) = applyState(state)

    protected fun applyState(state: DownloadStatus) {
        val secondarySurfaceColor = R.color.darkButtonSecondarySurfaceStatic
        val secondaryIconColor = R.color.darkButtonSecondaryIcon
        val arrowDownIcon = R.drawable.ic_arrow_down
        when (state) {
            DownloadStatus.QUEUE, DownloadStatus.STOPPED, DownloadStatus.PAUSED -> {
                backgroundColor.value = secondarySurfaceColor
                iconRes.value = arrowDownIcon
                iconColor.value = secondaryIconColor
                // A paused download at progress 0 hides the primary view, while one at 40 shows
                // it.
                primaryVisible.value = progress.value > 0
                secondaryVisible.value = true
            }
            DownloadStatus.DOWNLOADING -> {
                backgroundColor.value = secondarySurfaceColor
                iconRes.value = R.drawable.ic_pause_small
                iconColor.value = secondaryIconColor
                primaryVisible.value = true
                secondaryVisible.value = false
            }
            DownloadStatus.FAILED -> {
                backgroundColor.value = secondarySurfaceColor
                iconRes.value = arrowDownIcon
                iconColor.value = secondaryIconColor
                primaryVisible.value = false
                secondaryVisible.value = true
            }
            // Only completed items get the warning surface and the primary icon colour.
            DownloadStatus.COMPLETED -> {
                backgroundColor.value = R.color.darkWarningSurface
                iconRes.value = arrowDownIcon
                iconColor.value = R.color.darkButtonPrimaryIcon
                primaryVisible.value = false
                secondaryVisible.value = false
            }
            // Removing hides both views on a tertiary background; any status not listed leaves
            // every flow unchanged.
            DownloadStatus.REMOVING -> {
                backgroundColor.value = R.color.bg_tertiary
                iconRes.value = arrowDownIcon
                iconColor.value = secondaryIconColor
                primaryVisible.value = false
                secondaryVisible.value = false
            }
            else -> {}
        }
    }

    /** Binds the button to an item: the id JS gives the view. */
    fun setItemId(id: String) = updateText(id)

    /**
     * The id is stored before the hooks run, so observeProgress and observeDownload can read
     * currentId.
     */
    fun updateText(value: String) {
        text = value
        onTextUpdated(value)
        onTextChanged(value)
    }

    fun performAction() {
        if (text.isNotBlank()) {
            // QUEUE, COMPLETED and REMOVING fall to the empty branch, so a tap in those states
            // does nothing.
            when (downloadState.value?.state) {
                DownloadStatus.DOWNLOADING -> onDownloadingClicked()
                DownloadStatus.FAILED -> onFailedClicked()
                DownloadStatus.STOPPED, DownloadStatus.PAUSED -> onPausedOrStoppedClicked()
                else -> {}
            }
        }
    }
}
