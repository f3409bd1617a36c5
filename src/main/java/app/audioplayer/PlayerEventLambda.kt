/*
 * Collects the wrapped flow so that only its PlayerAction.Pause values reach the given collector.
 */
package app.audioplayer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerEventLambda(
  private val flow: Flow<Any?>
) {

  public suspend fun collectFrom(collector: FlowCollector<Any?>) {
    flow.collect(PlayerEventCollector(collector))
  }
}
