/*
 * Forwards only PlayerAction.Next values to the wrapped collector; every other value is dropped.
 */
package app.audioplayer

import app.player6.PlayerAction
import kotlinx.coroutines.flow.FlowCollector

internal class SecondEventCollector(
  private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    if (value is PlayerAction.Next) {
      collector.emit(value)
    }
  }
}
