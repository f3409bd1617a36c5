package app.notification

import androidx.annotation.StringRes

/**
 * Configuration for a notification action button
 */
data class NotificationActionConfiguration(
  val iconResource: Int,
  @StringRes val title: Int,
  val command: Int,
  val visibilityCondition: () -> Boolean
)
