/*
 * Shows a dialog that the user cannot dismiss. It downloads a shared video URL into a "shares"
 * folder under the app's files and reports the outcome as a flow. newInstance packs the URL and
 * caption into arguments, and showForResult shows the dialog and returns the flow. onCreateView
 * starts the download in DownloadViewModel and renders its state with Compose. finishWithResult
 * publishes the outcome and dismisses, and onDestroyView cancels the download.
 */
package app.share.video

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.theme2.AppTheme
import app.download.DownloadResult
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import app.navigation2.NavigationComponent
import app.router.events.InteractorFactory

class VideoDownloaderFragment : HiltBaseFragment() {
    @Inject
    lateinit var interactorProvider: InteractorFactory

    @Inject
    lateinit var interactor: NavigationComponent

    private val viewModel: DownloadViewModel by viewModels()

    /**
     * Read on first use. A missing or non-String argument makes the cast throw, so the fragment
     * must be built through newInstance.
     */
    private val downloadUrl: String by lazy {
        requireArguments().get(ARG_DOWNLOAD_URL) as String
    }

    private val downloadingScreenText: String by lazy {
        requireArguments().get(GENERATING_SCREEN_TEXT) as String
    }

    /**
     * Starts at Idle and keeps only the latest value, so a collector sees Idle first and then the
     * outcome passed to finishWithResult.
     */
    private val result = MutableStateFlow<DownloadResult>(DownloadResult.Idle)

    private fun configureWindow() {
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0.8f)
        }
        // Back presses and outside taps cannot close the dialog; in the code here, only
        // finishWithResult dismisses it.
        dialog?.setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        configureWindow()
        interactorProvider.register(NavigationComponent::class, interactor)
        val directory = File(requireContext().filesDir, "shares")
        if (!directory.exists()) {
            directory.mkdirs()
        }
        // Runs each time the view is created, so a recreated view starts the download again.
        viewModel.startDownload(downloadUrl, directory)

        setContent {
            AppTheme {
                CompositionLocalProvider {
                    val state = viewModel.state.collectAsState()
                    VideoDownloaderScreen(
                        state = state.value,
                        downloadingScreenText = downloadingScreenText,
                        callbacks = viewModel.callbacks
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cancels the view model's download before the base teardown runs.
        viewModel.cancel()
        super.onDestroyView()
    }

    fun showForResult(supportFragmentManager: FragmentManager, tag: String): Flow<DownloadResult> {
        show(supportFragmentManager, tag)
        // Returned as a read-only Flow, so callers can observe the result but not set it.
        return result
    }

    fun finishWithResult(result: DownloadResult) {
        this.result.value = result
        dismiss()
    }

    companion object {
        private const val ARG_DOWNLOAD_URL = "ARG_DOWNLOAD_URL"
        private const val GENERATING_SCREEN_TEXT = "GENERATING_SCREEN_TEXT"

        fun newInstance(shareUrl: String, downloadingScreenText: String) =
            VideoDownloaderFragment().apply {
                arguments = bundleOf(
                    ARG_DOWNLOAD_URL to shareUrl,
                    GENERATING_SCREEN_TEXT to downloadingScreenText
                )
            }
    }
}
