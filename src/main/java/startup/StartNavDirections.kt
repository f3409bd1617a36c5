/*
 * Gives the start fragment's navigation actions as argument-free, action-only directions.
 * actionToLocationSelector returns the same action as toLocationSelector.
 */
package startup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelmerel.R

abstract class StartNavDirections {
    companion object {

        fun toAuthenticationWelcome(): NavDirections =
            ActionOnlyNavDirections(R.id.action_startFragment_to_authenticationWelcomeFragment)

        fun toLocationSelector(): NavDirections = ActionOnlyNavDirections(R.id.action_startFragment_to_locationSelectorFragment)

        fun actionToLocationSelector(): NavDirections = toLocationSelector()
    }
}
