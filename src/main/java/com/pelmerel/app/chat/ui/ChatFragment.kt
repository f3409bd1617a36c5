/*
 * Shows the chat screen as Compose content, backed by a ChatViewModel scoped to the activity, so
 * chat state lives longer than this fragment. When the view is created, the window is set to stop
 * adjusting for the keyboard and the fragment registers itself as the model's error listener. The
 * content is then padded at the bottom by the keyboard height minus the space the bottom bars
 * already use. Any chat error the model reports appears as a network-error snackbar.
 */
package com.pelmerel.app.chat.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import app.chat2.ParcelableEvent
import chat.ui.ChatErrorListener
import chat.ui.ChatScreen
import chat.ui.ChatViewModel
import com.pelmerel.R
import com.pelmerel.UserContextActivity
import com.pelmerel.app.designsystem.PelmerelScope
import com.pelmerel.app.designsystem.SnackbarData
import com.pelmerel.app.designsystem.StatusVariant
import app.di.BackDisabledFragment
import app.di.ScreenName
import app.theme2.SpacesDefaults

/**
 * A null bundle is replaced with Bundle.EMPTY, so the base class always receives a non-null
 * bundle.
 */
class ChatFragment(bundle: Bundle? = null) : BackDisabledFragment(bundle ?: Bundle.EMPTY), ChatErrorListener {

    companion object {}

    /**
     * activityViewModels returns the instance owned by the activity, so other fragments of the
     * same activity share it.
     */
    private val viewModelDelegate by activityViewModels<ChatViewModel>()
    override fun getTitle() = ScreenName.CONVERSATIONALSEARCH.value

    private val viewModel: ChatViewModel
        get() {
            return viewModelDelegate
        }

    /**
     * Displays a SnackBar indicating that there is a network error if the view exists.
     */
    private fun showNetworkError() {
        // Errors can arrive after onDestroyView, when requireView would throw, so in that case the
        // snackbar is skipped.
        if (view != null) {
            SnackbarData
                .Builder()
                .setMessage(getString(R.string.checkYourInternetSettings))
                .setSnackbarStyleConfiguration(StatusVariant.ERROR)
                .setAnchorView(requireView().rootView)
                .show(requireContext())
        }
    }

    /**
     * This has to be composable because it reads the localSpaces CompositionLocal, and that works
     * only during composition.
     */
    @Composable
    private fun getBottomElementsPadding(): Dp {
        val spaces = SpacesDefaults.localSpaces.current
        // If the activity is not a UserContextActivity, the safe cast yields null and the player
        // bar is treated as hidden.
        val activity = requireActivity() as? UserContextActivity
        // For example, with top 8dp, bottom 56dp and largeMedium 16dp, this gives 80dp when the
        // player bar is visible and 24dp when it is hidden.
        return if (activity != null && activity.isPlayerBarVisible) {
            spaces.statusBarOptions.top + spaces.statusBarOptions.bottom + spaces.largeMedium
        } else {
            spaces.statusBarOptions.top + spaces.largeMedium
        }
    }

    private fun adjustSoftInputMode() {
        // With ADJUST_NOTHING the window neither resizes nor pans, so the only keyboard offset is
        // the padding computed in the composition.
        requireActivity().window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        )
    }

    /**
     * The error payload is ignored, so every chat error shows the same message.
     */
    override fun onChatError(error: ParcelableEvent) {
        showNetworkError()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        adjustSoftInputMode()
        // This routes errors from the shared model to this fragment's snackbar.
        viewModel.setChatErrorListener(this)
        return ComposeView(requireContext()).apply {
            setContent {
                PelmerelScope.Scope {
                    CompositionLocalProvider {
                        val uiState by viewModel.uiState.collectAsState()
                        val density = LocalDensity.current
                        // Keep the content above the keyboard, minus the space the bottom bars already take
                        val ime = with(density) { WindowInsets.ime.getBottom(density).toDp() }
                        // For example, a 300dp keyboard minus 80dp of bars leaves 220dp of
                        // padding, and a hidden keyboard gives a negative value that is clamped to
                        // 0dp.
                        val calculatedPadding = (ime - getBottomElementsPadding()).coerceAtLeast(0.dp)
                        Column(modifier = Modifier.padding(bottom = calculatedPadding)) {
                            ChatScreen(
                                uiState = uiState,
                                actionListener = viewModel.actionListener,
                                messageListener = viewModel.messageListener,
                                contentListener = viewModel.contentListener,
                                searchListener = viewModel.searchListener
                            )
                        }
                    }
                }
            }

            // The black background fills any area the Compose content leaves uncovered.
            fitsSystemWindows = true
            setBackgroundColor(Color.BLACK)
        }
    }
}
