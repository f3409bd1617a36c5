/*
 * Drives a video download screen from events: start requests download a file into a temporary
 * location while emitting progress states, and dismiss requests pass a result to the navigation
 * target. onSubscribe splits the shared event stream by action type into two jobs. The download
 * job maps progress to VideoDownloaderState and navigates with Success or Failed. Errors that
 * reach onError are also sent to the router as a Failed result.
 */
package app.navigation2

import app.download.DownloadResult
import app.events2.StateInteractor
import app.events2.StateInteractor.EventSubscription
import app.flow.collectInOrder
import app.router.events.VideoStoriesPresenter
import app.share.video.VideoDownloaderState
import app.util.FileDownloader
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import logging.Logger

class SharedVideoDownloader(
    private val router: NavigationTarget
) : StateInteractor<VideoDownloaderState, Any>(VideoDownloaderState.empty), NavigationComponent {

    @Suppress("EXPERIMENTAL_API_USAGE")
    override fun EventSubscription.onSubscribe() {
        // Each job is built from a type-filtered view of the same event stream, so it only sees
        // the action it handles.
        jobs += handleDownloadFlow(eventsFlow
            .filterIsInstance<DownloadAction.StartDownloading>())
        jobs += handleDismissFlow(eventsFlow
            .filterIsInstance<DownloadAction.DismissWithDownloaderResult>())
    }

    /**
     * Any error that reaches here is reported to the router as a failed download before it is
     * logged, wrapped in a new Exception whose cause is the original error.
     */
    override suspend fun onError(collector: FlowCollector<VideoDownloaderState>, error: Throwable) {
        router.navigate(DownloadResult.Failed(Exception(error)))
        Logger.forest.tag(TAG).error(error.message, error)
    }

    private fun handleDismissFlow(
        flow: Flow<DownloadAction.DismissWithDownloaderResult>
    ): Flow<DownloadAction.DismissWithDownloaderResult> {
        return flow
            .onEach { router.navigate(it.result) }
            .collectInOrder()
    }

    @ExperimentalCoroutinesApi
    private fun handleDownloadFlow(
        flow: Flow<DownloadAction.StartDownloading>
    ): Flow<VideoDownloaderState> {
        // transformLatest cancels a running download when a newer start request arrives, so only
        // the latest request keeps emitting state.
        return flow
            .transformLatest { request ->
                // Progress is reported as a fraction in 0..1; the file is handed on once it reaches 1
                emitAll(
                    channelFlow<Float> {
                        // Temp file creation and the download both run on the IO dispatcher.
                        withContext(Dispatchers.IO) {
                            val tempFile = File.createTempFile(
                                "shared-temp-video",
                                ".mp4",
                                request.tempFileDir
                            )

                            try {
                                // The fraction is progress over total, so 512 of 2048 gives 0.25.
                                // Success is navigated from inside the callback only when the
                                // fraction equals exactly 1f.
                                FileDownloader.downloadFile(request.downloadUrl, tempFile.path) { progress, total ->
                                    val downloadProgress = progress.toFloat() / total
                                    trySendBlocking(downloadProgress)
                                    if (downloadProgress == 1f) {
                                        router.navigate(DownloadResult.Success(tempFile))
                                    }
                                }
                            } catch (e: Exception) {
                                // On failure the partial temp file is deleted before Failed is
                                // reported, so no half-written file is left in tempFileDir.
                                tempFile.delete()
                                router.navigate(DownloadResult.Failed(e))
                            }
                        }
                        // Keeps the channel flow open after the download ends, until the collector
                        // cancels it, for example when a newer request arrives.
                        awaitClose {}
                    }.map { VideoDownloaderState(it) }
                )
            }
    }

    companion object {
        private val TAG = VideoStoriesPresenter::class.java.name
    }
}
