/*
 * Moves a Media3 player between the timed segments stored in the current item's metadata. Both
 * seek methods first locate the current segment with findSegmentIndex. They then jump to a
 * neighbour's start time and report the move through NewsAnalyticsPublisher.
 */
package app.news.playback2

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import app.playback3.getSegments
import app.util.DurationConverter

class NewsSegmentNavigator(private val newsEventsPublisher: NewsAnalyticsPublisher) {
    // Matches the position shifted 500 ms ahead; falls back to the first segment when none matches.
    fun findSegmentIndex(mediaItem: MediaItem?, position: Long): Int {
        val delta = 500
        val currentPosition = position + delta
        // Segment timestamps and durations are in seconds and are converted to milliseconds. A
        // segment at 10 s lasting 5 s covers 10000 to 14999 ms, so position 9600 becomes 10100 and
        // already selects it.
        return (mediaItem?.mediaMetadata?.getSegments()?.indexOfFirst {
            currentPosition >= DurationConverter.secondsToMillis(it.timestamp) && currentPosition < (DurationConverter.secondsToMillis(it.timestamp) + DurationConverter.secondsToMillis(it.duration))
        } ?: 0).coerceAtLeast(0)
    }

    fun seekToNextSegment(player: Player) {
        val currentSegmentIndex = findSegmentIndex(player.currentMediaItem, player.currentPosition)
        val segments = player.currentMediaItem?.mediaMetadata?.getSegments() ?: return

        val nextIndex = currentSegmentIndex + 1
        // Past the last segment, or when the segment list is empty, playback moves to the next
        // media item and no event is sent.
        if (nextIndex >= segments.size) {
            player.seekToNextMediaItem()
        } else {
            val nextSegment = segments[nextIndex]
            player.seekTo(DurationConverter.secondsToMillis(nextSegment.timestamp))

            newsEventsPublisher.publishNewsScrolled(
                player.currentMediaItem?.mediaId ?: "",
                nextSegment.id,
            )
        }
    }

    fun seekToPreviousSegment(player: Player) {
        val currentSegmentIndex = findSegmentIndex(player.currentMediaItem, player.currentPosition)
        val segments = player.currentMediaItem?.mediaMetadata?.getSegments() ?: return

        val previousIndex = currentSegmentIndex - 1
        // Before the first segment, the player restarts the current item at 0 ms, also without an
        // event.
        if (previousIndex < 0) {
            player.seekTo(0)
        } else {
            val previousSegment = segments[previousIndex]
            player.seekTo(DurationConverter.secondsToMillis(previousSegment.timestamp))

            newsEventsPublisher.publishNewsScrolled(
                player.currentMediaItem?.mediaId ?: "",
                previousSegment.id,
            )
        }
    }
}
