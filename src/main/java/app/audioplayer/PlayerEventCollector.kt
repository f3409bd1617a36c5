/*
 * Forwards only PlayerAction.Pause values to the wrapped collector and silently drops every other
 * value.
 */
package app.audioplayer

import app.player6.PlayerAction
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerEventCollector(
  private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    if (value is PlayerAction.Pause) {
      collector.emit(value)
    }
  }
}
