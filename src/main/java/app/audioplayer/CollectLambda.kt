/*
 * Collects the wrapped flow, handing each value to the given collector through a
 * PlayerViewModelItemCollector wrapper.
 */
package app.audioplayer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CollectLambda(
  private val flow: Flow<Any?>
) {

  public suspend fun collectFrom(collector: FlowCollector<Any?>) {
    flow.collect(PlayerViewModelItemCollector(collector))
  }
}
