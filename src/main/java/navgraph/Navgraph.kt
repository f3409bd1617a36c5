package navgraph

import androidx.navigation.NavController
import androidx.navigation.NavDestination

/** Jetpack Navigation's controller and destination under the names the start-up activity uses. */
typealias NavigationController = NavController
typealias NavigationDestination = NavDestination

fun NavController.addDestinationListener(listener: NavController.OnDestinationChangedListener) =
    addOnDestinationChangedListener(listener)
