/*
 * Lists the selectable video qualities, each with its string value and a target video size;
 * automatic has no preset size.
 */
package app.content2

import androidx.media3.common.VideoSize

enum class VideoQuality(
    val value: String,
    val preset: VideoSize?
) {
    AUTOMATIC("automatic", null),
    HIGH("high", VideoSize(1280, 720)),
    MEDIUM("medium", VideoSize(852, 480)),
    LOW("low", VideoSize(256, 144));

    companion object {
        /**
         * Any string that does not match, such as "automatic" or "ultra", falls back to AUTOMATIC.
         */
        fun fromValue(value: String): VideoQuality {
            return when (value) {
                LOW.value -> LOW
                MEDIUM.value -> MEDIUM
                HIGH.value -> HIGH
                else -> AUTOMATIC
            }
        }
    }
}
