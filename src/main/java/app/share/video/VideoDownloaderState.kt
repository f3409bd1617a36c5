/*
 * Holds download progress for the screen with value equality, so two states with the same progress
 * compare equal; empty means zero progress.
 */
package app.share.video

class VideoDownloaderState(val progress: Float) {
    companion object {
        val empty = VideoDownloaderState(0.0f)
    }

    override fun toString(): String {
        return "VideoDownloaderState(currentProgress=$progress)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is VideoDownloaderState) {
            return false
        }
        val that: VideoDownloaderState = other
        // Float.compare keeps equals consistent with hashCode and treats NaN as equal to itself.
        return java.lang.Float.compare(progress, that.progress) == 0
    }

    override fun hashCode(): Int {
        return progress.hashCode()
    }
}
