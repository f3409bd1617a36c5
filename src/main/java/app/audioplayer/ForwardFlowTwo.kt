/*
 * Each collection collects upstream through PlayerFlagCollector, so only CurrentItemChanged values
 * reach the collector.
 */
package app.audioplayer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ForwardFlowTwo(
  private val upstream: Flow<Any?>
) : Flow<Any?> {

  override suspend fun collect(collector: FlowCollector<Any?>) {
    upstream.collect(PlayerFlagCollector(collector))
  }
}
