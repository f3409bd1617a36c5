/*
 * Opens the location selector from a fragment and returns its result as a flow: a fragment result
 * listener decodes each result into a shared flow, navigation then shows the selector, and
 * collectors get at most one value.
 */
package location.selector

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.take
import startup.StartNavDirections

class FragmentLocationRouter(
    private val fragment: Fragment
) : LocationSelectorRouter2 {

    override fun openLocationSelector(): Flow<LocationSelectorResult> {
        // A buffer of one lets the non-suspending tryEmit pass a result to a slow collector.
        val resultFlow = MutableSharedFlow<LocationSelectorResult>(extraBufferCapacity = 1)
        fragment.setFragmentResultListener(LocationSelectorResult.NAME) { key, bundle ->
            if (key == LocationSelectorResult.NAME) {
                LocationSelectorResult.fromBundle(bundle)?.let(resultFlow::tryEmit)
            }
        }

        val navController = fragment.findNavController()
        navController.navigate(StartNavDirections.actionToLocationSelector())

        return resultFlow.take(1)
    }
}
