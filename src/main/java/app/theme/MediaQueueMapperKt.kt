/*
 * Turns a queue item into a Media3 MediaItem that carries its start offset and strategy as extras,
 * and maps its queue mode to a screen type.
 */
package app.theme

import android.os.Bundle
import androidx.media3.common.MediaItem
import app.playback3.MetadataKey
import app.playback3.toMediaItemWithExtras
import com.pelmerel.app.core.events.ScreenType

fun MediaQueueItem.toMediaItem(): MediaItem {
    val metadataExtras = Bundle().also {
        // startFrom is stored as a double, so 1500 becomes 1500.0.
        it.putDouble(MetadataKey.START_FROM.key, startFrom.toDouble())
        it.putString(MetadataKey.SMART_QUEUE_STRATEGY.key, smartQueueStrategy)
    }
    return audioPlayerItem.toMediaItemWithExtras(metadataExtras)
}

fun MediaQueueItem.toQueueSource(): ScreenType {
    return when (queueType) {
        QueueMode.MANUAL -> ScreenType.MANUAL_QUEUE
        QueueMode.SMART -> ScreenType.SMART_QUEUE
    }
}
