/*
 * Extension helpers for stream media: one loads an HLS multivariant playlist through a Firebase
 * Performance–instrumented stream and chooses an audio rendition URI; the other turns a raw string
 * back into a StreamMediaType.
 */
package app.bridge.model

import android.net.Uri
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.pelmerel.dto.StreamMedia
import java.net.URL
import logging.Logger
import app.model3.StreamMediaType

/**
 * Picks the audio rendition of an HLS stream, preferring one whose path contains "high".
 * Falls back to the stream's own URI when the playlist can't be loaded or parsed.
 */
fun StreamMedia.selectHlsAudioUri(): Uri {
    val mediaUri = Uri.parse(url)

    return try {
        val url = mediaUri.toString()
        val manifestUrl = URL(url)
        val connection = (FirebasePerfUrlConnection.openStream(manifestUrl))
        val rawContent = HlsPlaylistParser().parse(mediaUri, connection) as HlsMultivariantPlaylist
        val keyUriStrings = rawContent.mediaPlaylistUrls

        val keyUris: MutableList<Uri> = mutableListOf()
        // map runs only for its side effect: renditions with a null path are skipped, and those
        // whose path contains "audio", ignoring case, are kept in playlist order.
        keyUriStrings.map { value ->
            val uri = value
            val path = value.path ?: return@map null

            if (path.contains("audio", true)) {
                keyUris.add(uri)
            }
        }

        val quality = keyUris.firstOrNull { uri ->
            (uri.path?.contains("high")) ?: return@firstOrNull false
        }

        // With no audio rendition, first() throws NoSuchElementException, which the catch turns
        // into the original URI.
        return quality ?: keyUris.first()
    } catch (e: Exception) {
        Logger.forest.tag("STREAM_MEDIA_UTILS").debug("HLS parse error: ${e.message}")
        FirebaseCrashlytics.getInstance().recordException(e)
        mediaUri
    }
}

/**
 * Any string matching none of the three raw values gives null.
 */
fun StreamMediaType.Companion.fromValue(value: String): StreamMediaType? {
    return when (value) {
        StreamMediaType.AUDIO.rawValue -> StreamMediaType.AUDIO
        StreamMediaType.UNKNOWN.rawValue -> StreamMediaType.UNKNOWN
        StreamMediaType.VIDEO.rawValue -> StreamMediaType.VIDEO
        else -> null
    }
}
