/*
 * Hosts the Compose episode player. On view creation it registers the injected QueueComponent with
 * the InteractorFactory, starts the episode passed in the arguments, and renders the view model's
 * state. Registration must happen before playEpisode, because the view model looks up the
 * interactor through the factory on every access and falls back to a no-op one when nothing is
 * registered. onDestroyView unregisters the component and disposes the view model's work, and back
 * presses are forwarded to the view model's callbacks.
 */
package app.fragments

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.feature.queue.QueueComponent
import app.router.events.InteractorFactory
import app.router.events.VideoStoriesContract
import app.theme2.AppTheme
import com.pelmerel.dto.AudioPlayerEpisodeItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EpisodePlayerFragment : BaseHiltFragment() {

    @Inject
    lateinit var interactorProvider: InteractorFactory

    @Inject
    lateinit var interactor: QueueComponent

    /**
     * Read lazily from the arguments set by newInstance; it throws if the fragment was created
     * without them or if the stored value has another type.
     */
    private val episodeItem: AudioPlayerEpisodeItem by lazy { requireArguments()[ARG_ITEM] as AudioPlayerEpisodeItem }

    private val viewModel: EpisodePlayerViewModel by viewModels()

    companion object {
        private const val ARG_ITEM = "ARG_ITEM"

        fun newInstance(item: AudioPlayerEpisodeItem) =
            EpisodePlayerFragment().apply {
                arguments = bundleOf(ARG_ITEM to item)
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is tied to this fragment's lifecycle and enabled from construction, so it
        // takes every back press while the fragment is started and is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, BackPressedCallback())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // Make the injected interactor available to the view model
        interactorProvider.register(QueueComponent::class, interactor)
        // This runs on every view creation, so a recreated view launches another collector and
        // emits Start again.
        viewModel.playEpisode(episodeItem)
        setContent {
            // collectAsState recomposes SharedEpisodePlayer each time the view model's state value
            // changes.
            AppTheme { SharedEpisodePlayer(viewModel.state.collectAsState().value, viewModel.callbacks) }
        }
        setBackgroundColor(Color.BLACK)
        // A clickable view consumes touches, so taps don't reach views behind this black screen.
        isClickable = true
    }

    override fun onDestroyView() {
        // After this, interactor lookups in the view model get a NullInteractor, so UI events
        // during teardown have no effect.
        interactorProvider.unregister(QueueComponent::class)
        viewModel.disposeAll()
        super.onDestroyView()
    }

    private inner class BackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = viewModel.callbacks.onCancel()
    }
}
