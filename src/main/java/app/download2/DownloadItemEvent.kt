/*
 * Download events for media items, each convertible to a React Native WritableMap for the JS side.
 * DownloadItem carries full metadata and derives a compact DownloadItemState from its status.
 * DownloadItemProgress carries an integer progress, and DownloadItemState holds the downloaded and
 * downloading flags plus the status label.
 */
package app.download2

import app.bridge.WritableMapConvertible
import app.bridge.putDoubleOrNull
import app.content2.MediaItemType
import com.facebook.react.bridge.Arguments.createMap
import com.facebook.react.bridge.WritableMap
import com.pelmerel.dto.AudioPlayerItem

sealed class DownloadItemEvent {
    data class DownloadItem(
        val id: String,
        val item: AudioPlayerItem,
        val type: MediaItemType,
        val state: DownloadStatus,
        val completionDate: Double?,
    ) : DownloadItemEvent(),
        WritableMapConvertible {
        /**
         * The mapping runs as follows: COMPLETED sets isDownloaded, DOWNLOADING or QUEUE sets
         * isDownloading, and any other status leaves both false. The id is taken from item.id, not
         * from this event's own id.
         */
        fun toState(): DownloadItemState =
            when (state) {
                DownloadStatus.COMPLETED ->
                    DownloadItemState(item.id, true, false, state)
                DownloadStatus.DOWNLOADING, DownloadStatus.QUEUE ->
                    DownloadItemState(item.id, false, true, state)
                else ->
                    DownloadItemState(
                        item.id,
                        false,
                        false,
                        state,
                    )
            }

        /**
         * This writes item.id and item.type.typeName, while toWritableMap writes this event's own
         * id and type fields.
         */
        fun toMinimalWritableMap(): WritableMap =
            createMap().apply {
                putString("id", item.id)
                putString("type", item.type.typeName)
            }

        override fun toWritableMap(): WritableMap =
            createMap().apply {
                putString("id", id)
                putMap("item", item.toWritableMap())
                putString("type", type.typeName)
                putString("state", state.label)
                putDoubleOrNull("completionDate", completionDate)
            }
    }

    data class DownloadItemProgress(
        val id: String,
        val progress: Int,
    ) : DownloadItemEvent(),
        WritableMapConvertible {
        override fun toWritableMap(): WritableMap =
            createMap().apply {
                putString("id", id)
                putInt("progress", progress)
            }
    }

    data class DownloadItemState(
        val id: String,
        val isDownloaded: Boolean,
        val isDownloading: Boolean,
        val state: DownloadStatus,
    ) : DownloadItemEvent(),
        WritableMapConvertible {
        /**
         * FAILED and UNKNOWN count as finished along with COMPLETED, so a QUEUE or DOWNLOADING
         * state is not finished.
         */
        fun isFinished(): Boolean =
            state == DownloadStatus.COMPLETED || state == DownloadStatus.FAILED || state == DownloadStatus.UNKNOWN

        override fun toWritableMap(): WritableMap =
            createMap().apply {
                putString("id", id)
                putBoolean("isDownloaded", isDownloaded)
                putString("state", state.label)
                putBoolean("isDownloading", isDownloading)
            }

        companion object {
            /**
             * The default state is built on first access to default and reused afterwards. Its id
             * is empty and its status is UNKNOWN, so isFinished() returns true for it.
             */
            private val unknownStateLazy =
                lazy {
                    DownloadItemState("", false, false, DownloadStatus.UNKNOWN)
                }
            val default: DownloadItemState
                get() = unknownStateLazy.value
        }
    }
}
