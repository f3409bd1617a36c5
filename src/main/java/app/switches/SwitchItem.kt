/*
 * Pairs a switch's identifier with whether that switch is on.
 */
package app.switches

data class SwitchItem(
  val identifier: String,
  val isEnabled: Boolean
)
