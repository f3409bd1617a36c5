/*
 * Hosts the email authentication flow and reports through isValid whether it has left the
 * validation states. With the native email authentication toggle on, it takes over the back button
 * and renders the view model's state in Compose, sending both user actions and back presses to the
 * view model's actions. With the toggle off, the parent class builds the view and back presses
 * keep their default handling.
 */
package com.pelmerel.app.authentication.email.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import emailauth.EmailValidationState
import app.theme2.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import app.emailauth.EmailAuthenticationUi
import app.emailauth.EmailAuthenticationViewModel
import app.emailauth.EmailValidator
import app.devmenu.featuretoggles.Feature
import app.devmenu.featuretoggles.FeatureOverrides
import javax.inject.Inject
import app.di.ScreenName

@AndroidEntryPoint
class EmailValidationFragment(arguments: Bundle? = null) : Hilt_EmailValidationFragment(arguments), EmailValidator {
    @Inject lateinit var featureToggleProvider: FeatureOverrides

    private val viewModel: EmailAuthenticationViewModel by viewModels()

    override val isAnimated = false
    override fun getTitle() = ScreenName.EMAILVALIDATION.value

    /**
     * False when the toggle is off or the current state is any EmailValidationState, Loading
     * included.
     */
    override val isValid: Boolean
        get() = featureToggleProvider.getFeature(Feature.FEATURE_NATIVE_EMAIL_AUTHENTICATION).isEnabled && viewModel.state.value !is EmailValidationState

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (featureToggleProvider.getFeature(Feature.FEATURE_NATIVE_EMAIL_AUTHENTICATION).isEnabled) {
            // The fragment is the callback's lifecycle owner, so the callback only intercepts back
            // while the fragment is started and is removed when it is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(this) {
                viewModel.actions.onBackPressed()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (featureToggleProvider.getFeature(Feature.FEATURE_NATIVE_EMAIL_AUTHENTICATION).isEnabled) {
            return ComposeView(requireContext()).apply {
                setContent {
                    AppTheme.Scope {
                        // Because Loading is passed as the initial value, the first frame shows
                        // Loading until the flow delivers a state.
                        val state = viewModel.state.collectAsState(EmailValidationState.Loading).value
                        EmailAuthenticationUi.emailAuthentication(state, viewModel.actions)
                    }
                }
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
