/*
 * Hosts the audio player as a Compose screen and chooses what it shows from four state flows: the
 * dialog state in contentViewModel, the DalnoTia state in introViewModel, the orientation and the
 * media and buffer states. Orientation changes and host lifecycle events go to
 * mediaViewModel.actions. The injected screenEventsPublisher hears about attach through
 * onPlayerItemStarted and about detach through onPlayerReset, so each screen start is paired with
 * a reset.
 */
package app.media.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleEventObserver
import app.dortevo.DorteVoViewModel
import app.di.ScreenName
import app.dialog.DialogState
import app.player.controller.Player
import app.player6.EventSource
import ads.AudioPlayerAd
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.pelmerel.app.core.events.PlaybackEventListener
import com.pelmerel.app.designsystem.PelmerelScope
import com.pelmerel.app.features.intros.ui.DalnoTia
import app.selralio.CoverProgressState as DalnoTiaUIState
import app.selralio.DalnoTiaViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MediaFragment : HiltBaseFragment() {

    @Inject
    lateinit var playerController: Player

    @Inject
    lateinit var screenEventsPublisher: PlaybackEventListener

    /**
     * Each viewModels() delegate is scoped to this fragment and is created on first access, so all
     * three survive view recreation.
     */
    private val mediaViewModel: MediaViewModel by viewModels()
    private val contentViewModel: DorteVoViewModel by viewModels()
    private val introViewModel: DalnoTiaViewModel by viewModels()

    /**
     * Serves as the title and is the value passed to onPlayerItemStarted.
     */
    private val screenName = ScreenName.AUDIOPLAYER.value
    override fun getTitle(): String = screenName

    companion object {
        /**
         * The arguments bundle is empty, so the shouldScrollToQueue lookup in onCreateView reads
         * false.
         */
        fun newInstance() = MediaFragment().apply {
            arguments = bundleOf()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must follow super.onAttach, which is where Hilt fills the @Inject fields; touching
        // screenEventsPublisher earlier throws UninitializedPropertyAccessException.
        screenEventsPublisher.onPlayerItemStarted(getTitle())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only a stored true asks for a scroll; null arguments or a missing key do nothing. The
        // check runs on every onCreateView, so a true flag asks again each time the view is
        // rebuilt.
        arguments
            ?.getBoolean("shouldScrollToQueue", false)
            ?.let { shouldScrollToQueue ->
                if (shouldScrollToQueue) {
                    mediaViewModel.actions.scrollToQueue()
                }
            }

        return ComposeView(requireContext()).apply {
            setContent {
                PelmerelScope {

                    val lifecycleOwner = LocalLifecycleOwner.current
                    val configuration = LocalConfiguration.current

                    // The saved orientation starts as portrait, so a screen that first composes in
                    // landscape sees a difference and reports it once.
                    var orientationState by rememberSaveable {
                        mutableIntStateOf(Configuration.ORIENTATION_PORTRAIT)
                    }
                    val systemUiController = rememberSystemUiController()

                    // Report each orientation change once to the view model
                    LaunchedEffect(configuration) {
                        // snapshotFlow emits the current orientation at once. The check against
                        // orientationState keeps a rebuild that restores the same orientation from
                        // reporting it twice.
                        snapshotFlow { configuration.orientation }.collect {
                            if (it != orientationState) {
                                orientationState = it
                                mediaViewModel.actions.onOrientationChanged(
                                    it == Configuration.ORIENTATION_LANDSCAPE, EventSource.SCREEN_ROTATION
                                )
                            }
                        }
                    }

                    // Keyed on lifecycleOwner, so a new owner removes the old observer before
                    // adding one, and lifecycle events are never forwarded twice.
                    DisposableEffect(lifecycleOwner) {
                        val observer = LifecycleEventObserver { _, event ->
                            mediaViewModel.actions.onLifecycleEvent(event)
                        }
                        lifecycleOwner.lifecycle.addObserver(observer)
                        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
                    }

                    // The layouts get lambdas instead of values, so they read the state only when
                    // they call the lambda.
                    val mediaState = mediaViewModel.state.collectAsState()
                    val bufferState = playerController.bufferState.collectAsState()
                    val dialogState = contentViewModel.state.collectAsState()
                    val introIState = introViewModel.state.collectAsState()

                    // The branch order sets priority: the dialog beats DalnoTia, which beats
                    // landscape, which beats portrait.
                    when {
                        dialogState.value is DialogState.DefaultDialogState -> {
                            AudioPlayerAd(
                                dialogState = dialogState.value,
                                listener = contentViewModel.callbacks
                            )
                        }

                        introIState.value is DalnoTiaUIState.Default -> {
                            // The cast is needed because introIState.value is read again from the
                            // State and cannot be smart-cast.
                            DalnoTia(
                                state = introIState.value as DalnoTiaUIState.Default,
                                listener = introViewModel.listener
                            )
                        }

                        orientationState == Configuration.ORIENTATION_LANDSCAPE -> {
                            // This runs during composition, so the bars are hidden again on every
                            // landscape recomposition.
                            systemUiController.isSystemBarsVisible = false
                            app.media.ui.showMediaPlayerLandscape(
                                { bufferState.value },
                                { mediaState.value.playerUIState },
                                mediaViewModel.actions
                            )
                        }

                        else -> {
                            // The portrait branch shows the bars again, undoing the landscape
                            // branch.
                            systemUiController.isSystemBarsVisible = true
                            MediaPlayerPortrait(
                                stateProvider = { mediaState.value },
                                listener = mediaViewModel.actions,
                                bufferStateProvider = { bufferState.value })
                        }
                    }
                }
            }
        }
    }

    override fun onDetach() {
        // This is the counterpart of onPlayerItemStarted in onAttach and runs before the fragment
        // leaves its host.
        screenEventsPublisher.onPlayerReset()
        super.onDetach()
    }
}
