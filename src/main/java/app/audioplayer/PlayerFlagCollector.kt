/*
 * Passes CurrentItemChanged values through to the wrapped collector unchanged; any other value is
 * dropped without being emitted.
 */
package app.audioplayer

import app.theme.PlaylistAction.CurrentItemChanged
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerFlagCollector(
  private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    if (value is CurrentItemChanged) {
      collector.emit(value)
    }
  }
}
