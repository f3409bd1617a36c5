/*
 * Turns a playlist current-item change into the view model's followed podcast flow, forwarding all
 * of that flow's values to the given collector.
 */
package app.audioplayer

import app.theme.PlaylistAction.CurrentItemChanged
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class CombineLambda(
  private val viewModel: PlayerViewModel
) {

  // Each current-item change re-emits the followed podcast flow
  public suspend fun collectFrom(collector: FlowCollector<Any?>, item: Any?) {
    // Any value that is not CurrentItemChanged throws ClassCastException here.
    val currentItem = item as CurrentItemChanged
    collector.emitAll(viewModel.getFollowedPodcastFlow())
  }
}
