/*
 * Turns a chosen discover filter into a tab route and navigates to it.
 */
package app.discover

import app.di.RouteName
import app.di.TabNavigator

class DestinationRouter : FilterListener {

  override fun onFilterSelected(destination: DiscoverFilter) {
    // Because this `when` is an expression without `else`, every DiscoverFilter value needs a
    // branch here.
    val routeID = when (destination) {
      DiscoverFilter.ALL_AUDIOBOOKS -> RouteName.AUDIOBOOKDISCOVER
      DiscoverFilter.ALL_EXCLUSIVE_PODCASTS -> RouteName.EXCLUSIVEPODCASTS
    }

    TabNavigator.instance.navigateTo(null, routeID, null)
  }
}
