/*
 * Forwards only DownloadItemState values to the wrapped collector unchanged; any other value is
 * dropped without being emitted.
 */
package app.audioplayer

import app.download2.DownloadItemEvent.DownloadItemState
import kotlinx.coroutines.flow.FlowCollector

internal class VideoEventCollector(
  private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    if (value is DownloadItemState) {
      collector.emit(value)
    }
  }
}
