/*
 * Picks the playback URI, preferring the stream media URL, then the HLS URL, then the audio URL.
 */
package app.bridge

import android.net.Uri
import com.pelmerel.dto.AudioPlayerItem

fun AudioPlayerItem.toUri(): Uri {
    // Local copies allow the null checks below to smart-cast these properties.
    val streamMedia = streamMedia
    val hlsUrl = hlsUrl
    return when {
        streamMedia != null -> Uri.parse(streamMedia.url)
        hlsUrl != null -> Uri.parse(hlsUrl)
        else -> Uri.parse(audioUrl)
    }
}
