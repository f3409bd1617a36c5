/*
 * Carries out start-flow routing for a host fragment. It navigates to the authentication welcome
 * screen through the fragment's nav controller, passes the await flag to the startup listener, or
 * finishes the activity.
 */
package app.start

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import startup.StartNavDirections
import app.startup.StartupListener
import logging.Logger

class FragmentStartNavigator(
    private val fragment: Fragment,
    private val reactNativeStarter: StartupListener
) : FlowRouter {
    override fun navigateToAuthentication() {
        NavHostFragment.findNavController(fragment).navigate(StartNavDirections.toAuthenticationWelcome())
        Logger.forest.tag("DefaultStartInteractor").info("Going to authentication")
    }

    override fun startReactNative(shouldAwaitResult: Boolean) {
        reactNativeStarter.setVisible(shouldAwaitResult)
    }

    override fun close() {
        // requireActivity throws if the fragment is not attached at this moment.
        fragment.requireActivity().finish()
    }

}
