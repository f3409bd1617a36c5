/*
 * Maps each LibrarySection to a RouteName and asks the shared TabNavigator instance to go there,
 * passing null for nav and popStackUpTo. SAVED_EPISODES maps to the BOOKMARKS route.
 */
package app.library2

import app.di.RouteName
import app.di.TabNavigator

class LibraryRouterImpl : LibraryNavigator {
    override fun openSection(destination: LibrarySection) {
        val route = when (destination) {
            LibrarySection.DOWNLOADS -> RouteName.DOWNLOADS
            LibrarySection.SAVED_EPISODES -> RouteName.BOOKMARKS
            LibrarySection.NEW_EPISODES -> RouteName.NEWEPISODES
            LibrarySection.QUEUE -> RouteName.QUEUE
        }
        TabNavigator.instance.navigateTo(nav = null, route = route, popStackUpTo = null)
    }
}
