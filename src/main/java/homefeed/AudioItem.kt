/*
 * Gives a card resource's audio player item, or null for podcasts, which have none.
 */
package homefeed

import com.pelmerel.dto.AudioPlayerItem

fun CardResource.toAudioPlayerItem(): AudioPlayerItem? = when (this) {
    is CardResource.Audiobook -> audiobook
    is CardResource.Episode -> episode
    is CardResource.Podcast -> null
}
