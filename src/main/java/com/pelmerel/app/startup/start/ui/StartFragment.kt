/*
 * Shows the start screen as a Compose view and shares the injected interactor through the provider
 * while that view exists. onCreateView registers the interactor, starts the view model and draws
 * StartScreen from the view model's state and callbacks. onDestroyView undoes both steps before
 * the base teardown, so each register is paired with one unregister.
 */
package com.pelmerel.app.startup.start.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.pelmerel.app.core.events.EventNameProvider
import com.pelmerel.app.designsystem.PelmerelScope
import interactors.InteractorProvider
import javax.inject.Inject
import app.start.AppComponentImpl
import startup.StartScreen
import startup.StartViewModel

/**
 * Fragment presenting the start screen.
 */
class StartFragment : StartFragmentBase(), EventNameProvider {
    @Inject
    lateinit var interactorProvider: InteractorProvider

    @Inject
    lateinit var interactor: AppComponentImpl

    /**
     * Name this screen reports through EventNameProvider.
     */
    override val eventName: String = "SplashScreen"

    private val viewModel: StartViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Make the interactor available to others while this view exists
        interactorProvider.register(AppComponentImpl::class, interactor)

        viewModel.onStart()

        return ComposeView(requireContext()).apply {
            setContent {
                PelmerelScope.Scope() {
                    // Collecting the state as Compose state redraws StartScreen whenever the view
                    // model emits a new value.
                    val state by viewModel.state.collectAsState()


                    StartScreen(state, viewModel.callbacks)
                }

            }
        }
    }

    override fun onDestroyView() {
        // Uses the same class key as the registration in onCreateView, so a recreated view can
        // register again.
        interactorProvider.unregister(AppComponentImpl::class)

        viewModel.disposeAll()
        super.onDestroyView()
    }
}
