/*
 * Shows a bot content-suggestion message in a non-draggable bottom sheet whose body is a Compose
 * screen. The message travels in the fragment arguments, is read lazily and is handed to the view
 * model when the view is created. The injected interactor is registered with the factory only
 * while the view exists: onCreateView adds it, and onDestroyView removes it and disposes the view
 * model's work.
 */
package chat.resultsoverview.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.theme2.AppTheme
import app.coroutines.ScopedReleasable
import app.router.events.InteractorFactory
import javax.inject.Inject
import app.chat2.Message2 as ChatMessage

class ChatResultsOverviewDialogFragment : BaseBottomSheetFragment() {

  @Inject
  lateinit var interactorProvider: InteractorFactory

  private val viewModel by viewModels<ChatResultsOverviewViewModel>()

  /**
   * Reads the bundle entry that newInstance writes under the same key, and requireArguments throws
   * if the fragment was created without arguments.
   */
  private val argResults: ChatMessage.BotContentSuggestions by lazy {
    requireArguments().get(
      "ARG_RESULTS"
    ) as ChatMessage.BotContentSuggestions
  }

  @Inject
  lateinit var interactor: ScopedReleasable

  private fun configureBottomSheet() {
    // The cast throws if the base class supplies a dialog of another type.
    val dialog = dialog as BottomSheetDialog
    val behavior = dialog.behavior
    behavior.setSkipCollapsed(true)
    behavior.setDraggable(false)
    behavior.setState(3)

    // keep the window from resizing or panning when the keyboard opens
    dialog.window?.setSoftInputMode(
      WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    configureBottomSheet()
    interactorProvider.register(
      ScopedReleasable::class,
      interactor,
    )
    // Runs on every view creation, so a recreated view submits the same message again.
    viewModel.submitContentMessages(
      argResults
    )

    return ComposeView(requireContext()).apply {
      setContent {
        AppTheme {
          CompositionLocalProvider {
            ChatResultsOverviewScreen(
              viewModel.state.collectAsState().value,
              viewModel.callbacks,
              viewModel.topNavigationBarCallbacks,
            )
          }
        }
      }
    }
  }

  override fun onDestroyView() {
    // Undoes the registration made in onCreateView before the base class tears the view down.
    interactorProvider.unregister(ScopedReleasable::class)
    viewModel.disposeAll()
    super.onDestroyView()
  }

  companion object {
    fun newInstance(elbeBex: ChatMessage.BotContentSuggestions): ChatResultsOverviewDialogFragment {
      return ChatResultsOverviewDialogFragment::class.java.newInstance().apply {
        arguments = bundleOf("ARG_RESULTS" to elbeBex)
      }
    }
  }
}
