/*
 * Each collection collects upstream through StateItemCollector, which maps download-item states
 * into player feature states using the view model.
 */
package app.audioplayer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredStateFlow(
  private val upstream: Flow<Any?>,
  private val viewModel: PlayerViewModel
) : Flow<Any?> {

  override suspend fun collect(collector: FlowCollector<Any?>) {
    upstream.collect(StateItemCollector(collector, viewModel))
  }
}
