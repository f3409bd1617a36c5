/*
 * Shows the password-recovery screen for the email in the arguments, in Compose when the native
 * email authentication toggle is on. Creating the view first pushes that email into the view
 * model's listener, then renders the view model's UI state with the same listener, so input and
 * state both pass through the view model. With the toggle off, the parent class builds the view
 * and the email is never read.
 */
package com.pelmerel.app.authentication.email.recovery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.theme2.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import app.devmenu.featuretoggles.Feature
import app.devmenu.featuretoggles.FeatureOverrides
import javax.inject.Inject
import app.recovery.ForgotPassword
import app.recovery.ForgotPasswordViewModel
import app.di.ScreenName

@AndroidEntryPoint
class ForgotPasswordFragment(arguments: Bundle? = null) : Hilt_ForgotPasswordFragment(arguments) {
    @Inject lateinit var featureToggleProvider: FeatureOverrides

    private val viewModel: ForgotPasswordViewModel by viewModels()
    // The email is handed over inside the "initial_properties" bundle of the arguments.
    private val email: String by lazy { requireArguments().getBundle("initial_properties")?.get("email") as String }

    companion object {
        fun newInstance(source: String, email: String) = bundleOf(
            "source" to source,
            "email" to email,
        )

        /** The arguments under the name the e-mail sign-in's navigator builds them by. */
        fun createArguments(source: String, email: String) = newInstance(source, email)
    }

    override val isAnimated = false
    override fun getTitle() = ScreenName.FORGOTPASSWORD.value
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (featureToggleProvider.getFeature(Feature.FEATURE_NATIVE_EMAIL_AUTHENTICATION).isEnabled) {
            // Runs on every view creation, so a recreated view sends the argument email again
            // before the first frame.
            viewModel.listener.onEmailChanged(email)

            return ComposeView(requireContext()).apply {
                setContent {
                    AppTheme.Scope {
                        // Recomposes the screen each time the UI state changes.
                        ForgotPassword(viewModel.uiState.collectAsState().value, viewModel.listener)
                    }
                }
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
