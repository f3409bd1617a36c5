/*
 * Connects a DownloadController to the base view model's progressState and downloadState for one
 * item id. Each observe method first writes a value it reads synchronously, so the state is filled
 * before any emission. It then launches a collector in viewModelScope that keeps overwriting that
 * state, and keeps the Job so that retryDownload can stop both collectors before starting them
 * again.
 */
package app.audio.downloads

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AudioDownloadsViewModel(audioDownloadsHelper: DownloadController) : DownloadsViewModelBase() {
    private val helper: DownloadController = audioDownloadsHelper
    private var progressJob: Job? = null
    private var downloadJob: Job? = null

    override fun observeProgress(id: String) {
        // A null percent is shown as 0 until the flow emits.
        val currentProgress = helper.getProgressPercent(id) ?: 0
        progressState.value = currentProgress

        progressJob = helper.getFileInfo(id)
            .distinctUntilChanged()
            .onEach {
                progressState.value = it
            }
            .launchIn(viewModelScope)
    }

    override fun observeDownload(id: String) {
        val statusFlow = helper.getDownloadStatus(id)
        updateItem(statusFlow.state)
        downloadState.value = statusFlow

        downloadJob = helper.getLocalFile(id)
            .onEach {
                downloadState.value = it
                updateItem(it.state)
            }
            .launchIn(viewModelScope)
    }

    override fun resumeDownload() {
        helper.deleteItem(currentId)
    }

    override fun cancelDownload() {
        helper.retryItem(currentId)
    }

    override fun retryDownload() {
        helper.clearItem(currentId)
        // Both old collectors are cancelled before observing again, so they do not run alongside
        // the new ones and write the same state.
        downloadJob?.cancel()
        progressJob?.cancel()
        observeDownload(currentId)
        observeProgress(currentId)
    }
}
