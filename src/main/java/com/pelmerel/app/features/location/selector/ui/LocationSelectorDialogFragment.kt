/*
 * Shows a full-screen dialog that cannot be cancelled and renders a location picker with Compose,
 * sending a dismissal result back to the caller on back press. Each time its view is created, it
 * registers the injected interactor with the factory and reloads the view model. onDestroyView
 * undoes both. The view model's uiState drives the composable, and the user's selection and
 * confirmation go back through the view model's locationListener.
 */
package com.pelmerel.app.features.location.selector.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.pelmerel.R
import com.pelmerel.app.core.events.EventNameProvider
import com.pelmerel.app.designsystem.PelmerelScope
import app.router.events.InteractorFactory
import javax.inject.Inject
import locationinteractor.LocationSelectorInteractor
import location.selector.LocationSelectorResult
import app.location.LocationSelector
import app.location.LocationSelectorViewModel

class LocationSelectorDialogFragment : LocationSelectorFragmentBase(), EventNameProvider {

    @Inject
    lateinit var interactorProvider: InteractorFactory

    @Inject
    lateinit var interactor: LocationSelectorInteractor

    val viewModel by viewModels<LocationSelectorViewModel>()
    private val screenName = "CountrySelector"

    override val eventName: String get() {
        return screenName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog_Translucent_Fullscreen)
        // With cancelling off, neither back nor an outside touch dismisses the dialog by default,
        // so back is left to the callback added in onViewCreated.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.attributes?.apply {
            windowAnimations = R.style.AppTheme_Dialog_Transition
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registration runs on every onCreateView and is paired with the unregister in
        // onDestroyView, so each view lifetime holds one registration.
        interactorProvider.register(LocationSelectorInteractor::class, interactor)
        viewModel.reload()
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            PelmerelScope.Scope {
                // collectAsState recomposes LocationSelector whenever uiState emits a new value.
                val uiState by viewModel.uiState.collectAsState()
                LocationSelector(
                    locations = uiState.locations,
                    selectedLocation = uiState.selectedLocation,
                    onLocationSelected = viewModel.locationListener::onSelectLocation,
                    onConfirm = viewModel.locationListener::onConfirm
                )
            }
        }
        return composeView
    }

    override fun onDestroyView() {
        // Unregistering comes before disposeAll and super, so the interactor is no longer
        // reachable through the factory while the view model cleans up.
        interactorProvider.unregister(LocationSelectorInteractor::class)
        viewModel.disposeAll()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The dialog is non-null here because onCreateDialog has already run before the view
        // exists.
        val componentDialog = dialog as ComponentDialog
        // Back press reports a dismissed selection to the caller
        componentDialog.onBackPressedDispatcher.addCallback {
            // The caller must listen on this exact request key to receive the Dismissed bundle.
            setFragmentResult(
                "locationSelectorResult",
                LocationSelectorResult.Dismissed.toBundle()
            )
        }
    }
}
