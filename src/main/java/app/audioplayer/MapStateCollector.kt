/*
 * Maps each network type to the view model's current feature state. When that state is
 * PlayerState.Default, the reactions flag is recomputed; any other state is emitted unchanged.
 */
package app.audioplayer

import app.audio.limiter.NetworkType
import app.events5.PlayerState
import kotlinx.coroutines.flow.FlowCollector

internal class MapStateCollector(
  private val collector: FlowCollector<Any?>,
  private val viewModel: PlayerViewModel
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    val item = value as NetworkType
    val result = viewModel.getFeatureState().value
    val state = if (result !is PlayerState.Default) {
      result
    } else {
      // Reactions are enabled only on a metered network when the current item's download is not
      // completed; with no current item, getDownloadInfo receives null.
      val isReactionsEnabled = item.isMetered() && !viewModel.getDownloadsController()
          .getDownloadInfo(viewModel.getQueueManager().getCurrentItem()?.audioPlayerItem).downloadState.isCompleted()
      result.copy(result.getVideoInfo().copy(isReactionsEnabled = isReactionsEnabled))
    }
    collector.emit(state)
  }
}
