/*
 * Builds the two navigation objects: a delegate bound to the app scope, and a navigator that
 * forwards calls to a given delegate.
 */
package app.navigation3

import app.dispatchers.AppScope

internal object NavigationFactory {
    fun createDelegate(appScope: AppScope): AppNavigationDelegate {
        return NavigationDelegateImpl(appScope)
    }

    fun createNavigator(appNavigationDelegate: AppNavigationDelegate): AppNavigationDelegateWrapper {
        return NavigatorImpl(appNavigationDelegate)
    }
}
