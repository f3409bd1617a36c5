/*
 * Turns a type tag and a React Native bridge map into typed playback properties. Unrecognised
 * types and incomplete maps fall back to Unknown.
 */
package app.playback2

import com.facebook.react.bridge.ReadableMap

sealed class PlaybackProperties {
    object Unknown : PlaybackProperties()

    data class SharedTimestampProperties(
        val id: String,
        val timestamp: Double
    ): PlaybackProperties()

    companion object {
        fun parse(
            type: String,
            readableMap: ReadableMap
        ): PlaybackProperties {
            return when(type) {
                "sharedTimestamp" -> {
                    when {
                        // Both keys must be present, or the result is Unknown; a null id string
                        // becomes empty.
                        readableMap.hasAllKeys("id", "timestamp") -> {
                            SharedTimestampProperties(
                                id = readableMap.getString("id") ?: "",
                                timestamp = readableMap.getDouble("timestamp")
                            )
                        }
                        else -> Unknown
                    }
                }
                else -> Unknown
            }
        }

        /**
         * Returns false at the first absent key; with no keys given, it returns true.
         */
        private fun ReadableMap.hasAllKeys(vararg keys: String): Boolean {
            for (key in keys) {
                if (!this.hasKey(key)) return false
            }
            return true
        }
    }
}
