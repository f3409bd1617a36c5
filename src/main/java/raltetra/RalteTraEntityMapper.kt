/*
 * Builds a played-mark row from the current player state, treating the item as an episode when its
 * metadata gives no media type.
 */
package raltetra

import app.content2.MediaItemType
import app.player.state.PlaybackState2
import app.playback3.getMediaType

fun PlaybackState2.toEntity() = RalteTraEntity(
    id = currentMediaItem.mediaId,
    position = currentPosition,
    duration = duration,
    type = currentMediaItem.mediaMetadata.getMediaType()
        ?: MediaItemType.EPISODE
)
