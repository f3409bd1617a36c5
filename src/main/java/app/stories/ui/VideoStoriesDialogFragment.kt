/*
 * A bottom sheet dialog fragment that shows the video stories screen in Compose. newInstance puts
 * the story list and start index into the arguments. onCreateView expands the sheet, registers the
 * injected interactor with the InteractorFactory and asks the view model to load the items, then
 * builds the ComposeView. The screen reads the view model's state and sends user events through
 * its actions, with the injected player repository provided as the video player factory.
 * onDestroyView unregisters the interactor and disposes the view model before the base class tears
 * down the view.
 */
package app.stories.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.router.events.InteractorFactory
import app.router.events.PlayerRepository
import app.router.events.SessionIdProvider
import app.router.events.VideoStoriesContract
import app.obtanor.model.ObtaNor
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelmerel.app.designsystem.PelmerelScope
import com.pelmerel.app.designsystem.components.LocalVideoPlayerFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VideoStoriesDialogFragment : stories.HiltVideoStoriesDialogFragment() {

    companion object {
        private const val ARG_VIDEO_STORIES = "ARG_VIDEO_STORIES"
        private const val ARG_ITEM_INDEX = "ARG_ITEM_INDEX"

        fun newInstance(
            videoStories: List<ObtaNor>,
            itemIndex: Int,
        ) =
            VideoStoriesDialogFragment::class.java.newInstance().apply {
                // Both values go into the arguments under the same keys that the lazy properties
                // below read back.
                arguments = bundleOf(
                    ARG_VIDEO_STORIES to videoStories,
                    ARG_ITEM_INDEX to itemIndex
                )
            }
    }

    @Inject
    lateinit var playerRepository: PlayerRepository

    @Inject
    lateinit var interactorProvider: InteractorFactory

    @Inject
    lateinit var interactor: VideoStoriesContract

    private val viewModel: StoriesViewModel by viewModels()

    /**
     * Read on first use with unchecked casts. requireArguments throws if the fragment was created
     * without arguments.
     */
    private val videoStories: List<ObtaNor> by lazy { requireArguments().get(ARG_VIDEO_STORIES) as List<ObtaNor> }
    private val itemIndex: Int by lazy { requireArguments().get(ARG_ITEM_INDEX) as Int }

    private fun configureBehavior() {
        // Relies on the dialog being a BottomSheetDialog that already exists when onCreateView
        // runs.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val behavior = bottomSheetDialog.behavior

        // When dragged down, the sheet hides without stopping at the collapsed state, and it opens
        // fully expanded.
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        configureBehavior()
        // Must come before loadItems. The view model resolves its interactor through the factory
        // on each call and would otherwise get the no-op one.
        interactorProvider.register(VideoStoriesContract::class, interactor)
        viewModel.loadItems(videoStories, itemIndex)
        return ComposeView(requireContext()).apply {
            setContent {
                PelmerelScope.Scope {
                    CompositionLocalProvider(LocalVideoPlayerFactory provides playerRepository) {
                        VideoStoriesScreen(
                            viewModel.state.collectAsState().value,
                            SessionIdProvider.sessionId,
                            viewModel.actions,
                        )
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // After this, any call from the view model reaches the no-op interactor until the next
        // onCreateView registers again.
        interactorProvider.unregister(VideoStoriesContract::class)
        viewModel.disposeAll()
        super.onDestroyView()
    }
}
