/*
 * Turns each download-item state into a player feature state to emit. It recomputes the flags only
 * when the event's id matches the current queue item and the view model's feature state is
 * PlayerState.Default. In that case the video-track, quality-selector and reactions flags come
 * from download info, playback state and network type. In every other case the current feature
 * state is emitted as is.
 */
package app.audioplayer

import app.download2.DownloadItemEvent.DownloadItemState
import app.events5.PlayerState
import app.model3.StreamMediaType
import app.player.state.PlaybackState2
import app.player.state.PlayerType
import kotlinx.coroutines.flow.FlowCollector

internal class StateItemCollector(
  private val collector: FlowCollector<Any?>,
  private val viewModel: PlayerViewModel
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    val item = value as DownloadItemState
    val queueItem = viewModel.getQueueManager().getCurrentItem()
    val audioItem = queueItem?.audioPlayerItem
    // Only an event for the item currently in the player updates the video flags
    val result = if (audioItem?.getId() == item.id) {
      val state = viewModel.getFeatureState().value
      if (state !is PlayerState.Default) {
        state
      } else {
        // The video track needs both this event reporting the item downloaded and the stored
        // download info showing its video downloaded.
        val isVideoTrackEnabled = item.isDownloaded && viewModel.getDownloadsController()
            .getDownloadInfo(audioItem).isVideoDownloaded()
        val isQualitySelectorEnabled = !isVideoTrackEnabled && (viewModel.getPlayerController().getPlaybackState().value as PlaybackState2).playerType
            .equals(PlayerType.AudioPlayerType) && audioItem.getStreamMedia()?.getType()
            .equals(StreamMediaType.VIDEO)
        // Reactions are enabled only on a metered network for an item this event does not report
        // as downloaded.
        state.copy(
          state.getVideoInfo().copy(
            isVideoTrackEnabled = isVideoTrackEnabled,
            isQualitySelectorEnabled = isQualitySelectorEnabled,
            isReactionsEnabled = (viewModel.getNetworkStateService().getNetworkType().value as app.audio.limiter.NetworkType).isMetered() && !item.isDownloaded
          )
        )
      }
    } else {
      viewModel.getFeatureState().value
    }
    collector.emit(result)
  }
}
