/*
 * Turns selector outcomes into fragment navigation. A chosen location is wrapped as a USER-sourced
 * CountryCodeResult, posted as a fragment result under "locationSelectorResult", and the dialog
 * then navigates up. A load failure shows a long snackbar with a close action.
 */
package location.selector

import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.pelmerel.R
import com.pelmerel.app.features.location.selector.ui.LocationSelectorDialogFragment
import location.Location

class LocationSelectorRouter(private val fragment: LocationSelectorDialogFragment) :
    SelectorRouter {
    /**
     * The view argument is ignored, and the snackbar is only dismissed.
     */
    private fun Snackbar.dismissSnackbar(view: View) = dismiss()

    override fun onLocationSelected(location: Location) {
        val selectionResult = LocationSelectorResult.CountryCodeResult(
                location.code,
                LocationSelectorResult.Source.USER
            )
        fragment.setFragmentResult(
            "locationSelectorResult",
            selectionResult.toBundle()
        )

        // The result is set before navigating up, while the fragment still owns it.
        fragment.findNavController().navigateUp()
    }

    override fun showLoadError() {
        // If the fragment has no view, no error is shown.
        val view = fragment.view ?: return
        Snackbar.make(view, R.string.unknownErrorOccured, Snackbar.LENGTH_LONG).apply {
            setAction(R.string.close) { dismissSnackbar(it) }
        }.show()
    }
}
