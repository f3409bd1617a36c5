/*
 * Tells whether a media item or a player item comes from the shared episode player, and both
 * functions test the same "sharedEpisodePlayer" source text.
 */
package app.feature.queue

import androidx.media3.common.MediaItem
import app.content2.MediaItemType
import app.playback3.MetadataKey
import app.playback3.getStringValue
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerItem

fun MediaItem.isSharedEpisodeMedia(): Boolean {
    val type = MediaItemType.fromTypeName(this.mediaMetadata.getStringValue(MetadataKey.TYPE))
    val source = this.mediaMetadata.getStringValue(MetadataKey.SOURCE)
    // The episode type and the source must both match.
    return type == MediaItemType.EPISODE && source == "sharedEpisodePlayer"
}

fun AudioPlayerItem?.isSharedEpisodeItem(): Boolean {
    // A null receiver fails the is check and returns false.
    return this is AudioPlayerEpisodeItem && this.source == "sharedEpisodePlayer"
}
