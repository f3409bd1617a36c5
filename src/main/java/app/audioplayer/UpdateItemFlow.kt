/*
 * Each collection collects upstream through UpdateItemCollector, so every selected video quality
 * is applied to the player and emitted as a feature state.
 */
package app.audioplayer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateItemFlow(
  private val upstream: Flow<Any?>,
  private val viewModel: PlayerViewModel
) : Flow<Any?> {

  override suspend fun collect(collector: FlowCollector<Any?>) {
    upstream.collect(UpdateItemCollector(collector, viewModel))
  }
}
