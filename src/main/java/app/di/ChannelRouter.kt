/*
 * Navigates a TabNavigator to the channel route with the given id and type.
 */
package app.di

import androidx.core.os.bundleOf

fun TabNavigator.openChannel(id: String, type: String) {
  navigateTo(null, RouteName.CHANNEL,
    bundleOf(
      "type" to type,
      "id" to id
    )
  )
}
