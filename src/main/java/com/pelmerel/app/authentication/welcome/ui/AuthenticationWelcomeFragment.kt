/*
 * Hosts the authentication welcome screen as Compose content inside a fragment. While the fragment
 * is attached, the injected AuthCallback is registered with the InteractorFactory under its class
 * key, and it is removed again on detach. Each time a view is created, the view model's onRetry
 * runs before the screen is composed from the model's state flow and callbacks. The model is told
 * through onViewDestroyed when that view goes away, and eventName always reports one fixed screen
 * name.
 */
package com.pelmerel.app.authentication.welcome.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.authentication.welcome.AuthCallback
import app.authentication.welcome2.AuthenticationWelcomeScreen
import app.authentication.welcome2.AuthenticationWelcomeViewModel
import com.pelmerel.app.core.events.EventNameProvider
import com.pelmerel.app.designsystem.PelmerelScope
import app.router.events.InteractorFactory
import javax.inject.Inject

class AuthenticationWelcomeFragment : HiltAuthenticationWelcomeFragment(), EventNameProvider {
    @Inject
    lateinit var interactorProvider: InteractorFactory

    @Inject
    lateinit var interactor: AuthCallback

    private val viewModelDelegate by viewModels<AuthenticationWelcomeViewModel>()

    val viewModel: AuthenticationWelcomeViewModel
        get() = viewModelDelegate

    private val screenName = "OnboardingWelcome"
    override val eventName: String get() {
        return screenName
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must follow super.onAttach, because both fields are lateinit and reading either one
        // before injection has filled it throws.
        interactorProvider.register(AuthCallback::class, interactor)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs on every view creation, including a return from the back stack, and it runs
        // before the first composition reads the state.
        viewModel.onRetry()
        return ComposeView(requireContext()).apply {
            setContent {
                PelmerelScope.Scope {
                    AuthenticationWelcomeScreen(
                        widgetState = viewModel.state.collectAsState().value,
                        callbacks = viewModel.callbacks
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model outlives the view, so it is told separately each time the view is torn
        // down.
        viewModel.onViewDestroyed()
    }

    override fun onDetach() {
        // Unregistering before super.onDetach means the factory holds the callback only while this
        // fragment is attached.
        interactorProvider.unregister(AuthCallback::class)
        super.onDetach()
    }
}
