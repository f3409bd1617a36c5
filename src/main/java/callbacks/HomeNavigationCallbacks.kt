package callbacks

import app.discover.DiscoverFilter

/** The home feed's footer navigation. */
interface HomeNavigationCallbacks {
    fun onNavigate(destination: DiscoverFilter)
}
