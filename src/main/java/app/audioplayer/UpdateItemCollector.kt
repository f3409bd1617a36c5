/*
 * Applies each selected video quality to the player controller whatever the state, then emits the
 * feature state. The quality is stored in the video info only when that state is
 * PlayerState.Default.
 */
package app.audioplayer

import app.content2.VideoQuality
import app.events5.PlayerState
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateItemCollector(
  private val collector: FlowCollector<Any?>,
  private val viewModel: PlayerViewModel
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    val item = value as VideoQuality
    viewModel.getPlayerController().setVideoQuality(item.getValue())
    val result = viewModel.getFeatureState().value
    val updatedState = if (result !is PlayerState.Default) {
      result
    } else {
      result.copy(result.getVideoInfo().copy(videoQuality = item))
    }
    collector.emit(updatedState)
  }
}
