/*
 * Each collection collects upstream through VideoEventCollector, so only DownloadItemState values
 * reach the collector.
 */
package app.audioplayer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ForwardFlow(
  private val upstream: Flow<Any?>
) : Flow<Any?> {

  override suspend fun collect(collector: FlowCollector<Any?>) {
    upstream.collect(VideoEventCollector(collector))
  }
}
