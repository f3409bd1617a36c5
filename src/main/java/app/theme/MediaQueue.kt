/*
 * Describes a named media queue and turns it into a React Native bridge map; create builds an
 * empty, autoplaying queue whose mode depends on the variant.
 */
package app.theme

import app.bridge.WritableMapConvertible
import app.bridge.toWritableMapArray
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

data class MediaQueue(
    val name: ThemeVariant,
    val queueType: QueueMode,
    val title: String,
    val autoplay: Boolean,
    val items: List<MediaQueueItem>
) : WritableMapConvertible {
    /**
     * Only autoplay, items and title go into the map; name and queueType are left out.
     */
    override fun toWritableMap(): WritableMap {
        val map = Arguments.createMap()
        map.putBoolean("autoplay", this.autoplay)
        // Each item contributes only its audioPlayerItem, so startFrom and the queue fields are
        // dropped.
        map.putArray("items", this.items.map { it.audioPlayerItem }.toWritableMapArray())
        map.putString("title", this.title)
        return map
    }

    companion object {
        /**
         * PRIMARY gets MANUAL mode and every other variant gets SMART.
         */
        fun create(name: ThemeVariant): MediaQueue {
            return MediaQueue(
                name,
                if (name == ThemeVariant.PRIMARY) QueueMode.MANUAL else QueueMode.SMART,
                "",
                autoplay = true,
                emptyList()
            )
        }
    }
}
