package app.queue

import app.theme.MediaQueueItem2
import kotlinx.coroutines.flow.Flow
import playback3.PlaybackListener

interface PlayerView2 : PlaybackListener {
  /**
   * The current queue item each time the queue moves on to another one.
   */
  val flow: Flow<MediaQueueItem2>

  fun refresh()
}
