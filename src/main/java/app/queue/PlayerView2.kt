package app.queue

import app.theme.MediaQueueItem
import kotlinx.coroutines.flow.Flow
import playback3.PlaybackListener

interface PlayerView2 : PlaybackListener {
  /**
   * The current queue item each time the queue moves on to another one.
   */
  val flow: Flow<MediaQueueItem>

  fun refresh()
}
