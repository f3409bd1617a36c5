/*
 * Each collection collects upstream through MapStateCollector, turning network-type changes into
 * feature states with an updated reactions flag.
 */
package app.audioplayer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MapStateFlow(
  private val upstream: Flow<Any?>,
  private val viewModel: PlayerViewModel
) : Flow<Any?> {

  override suspend fun collect(collector: FlowCollector<Any?>) {
    upstream.collect(MapStateCollector(collector, viewModel))
  }
}
