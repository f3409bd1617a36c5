/*
 * Turns a React Native map, or an Android Bundle converted to one by fromBundle2, into a concrete
 * AudioPlayerItem subtype. fromMap reads the "type" string, matches it against each
 * MediaItemType's typeName, and hands the whole map to that subtype's fromReadableMap.
 */
package app.audio.limiter

import android.os.Bundle
import app.bridge.getStringOrNull
import app.content2.MediaItemType
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableMap
import com.pelmerel.dto.AudioPlayerAdItem
import com.pelmerel.dto.AudioPlayerAudiobookItem
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerIntroItem
import com.pelmerel.dto.AudioPlayerItem
import com.pelmerel.dto.AudioPlayerNewsEpisodeItem

object AudioPlayerItemMapper {
    private val defaultType = MediaItemType.EPISODE

    private fun parseType(map: ReadableMap): MediaItemType {
        // A missing or unrecognised "type" falls back to EPISODE, so such a map is parsed as an
        // episode item.
        return findTypeByValue(map.getStringOrNull("type")) ?: defaultType
    }

    fun fromBundle2(bundle: Bundle): AudioPlayerItem {
        val map = Arguments.fromBundle(bundle)
        return fromMap(map)
    }

    fun fromMap(map: ReadableMap): AudioPlayerItem {
        return when (parseType(map)) {
            MediaItemType.EPISODE -> AudioPlayerEpisodeItem.fromReadableMap(map)
            MediaItemType.AUDIOBOOK -> AudioPlayerAudiobookItem.fromReadableMap(map)
            MediaItemType.AD -> AudioPlayerAdItem.fromReadableMap(map)
            MediaItemType.NEWS_EPISODE -> AudioPlayerNewsEpisodeItem.fromReadableMap(map)
            MediaItemType.AUDIO_INTRO -> AudioPlayerIntroItem.fromReadableMap(map)
        }
    }

    /**
     * Scans the constants in declaration order and returns the first whose typeName equals s
     * exactly, or null when none matches.
     */
    fun findTypeByValue(s: String?): MediaItemType? {
        val types = MediaItemType.values()
        var i = 0
        val size = types.size
        while (i < size) {
            val type = types[i]
            if (type.typeName == s) {
                return type
            }
            i++
        }
        return null
    }
}
