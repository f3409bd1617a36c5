/*
 * Turns Media3 items, player items, API strings and content-level enums into one AccessLevel, and
 * tells whether a level is paid. Each converter ends in a FREE fallback for input it does not
 * match. For a Media3 item, the TYPE metadata first picks which access-level key to read. That
 * key's string is then matched against each apiName.
 */
package app.player.state

import androidx.media3.common.MediaItem
import app.content2.MediaItemType
import app.model3.ContentAccessLevel
import app.playback3.MetadataKey
import app.playback3.getStringValue
import com.pelmerel.dto.AudioPlayerAudiobookItem
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerItem
import com.pelmerel.dto.AudioPlayerNewsEpisodeItem

/**
 * Whether an [AccessLevel] corresponds to paid content.
 */
fun AccessLevel.isPaid() =  when (this) {
    // Only FREE counts as unpaid, so PREMIUM, PREMIUM_PLUS and PREMIUM_ONLY all return true.
    AccessLevel.FREE -> false
    else -> true
}

/**
 * Derive the [AccessLevel] from a Media3 [MediaItem] (which carries
 * metadata).
 */
fun AccessLevel.Companion.fromMediaItem(item: MediaItem): AccessLevel {
    // Episodes and audiobooks store their level under different keys. Any other type, or a missing
    // TYPE, has no key.
    val metadataKey: MetadataKey? = when (item.mediaMetadata.getStringValue(MetadataKey.TYPE)) {
        MediaItemType.EPISODE.typeName -> MetadataKey.EPISODE_ACCESS_LEVEL
        MediaItemType.AUDIOBOOK.typeName -> MetadataKey.AUDIOBOOK_ACCESS_LEVEL
        else -> null
    }

    // Items that are neither episodes nor audiobooks are free without any further lookup.
    if (metadataKey == null) {
        return AccessLevel.FREE
    }

    // For example, an episode whose EPISODE_ACCESS_LEVEL is "premium_plus" yields PREMIUM_PLUS,
    // while a missing or misspelled value yields FREE.
    return when (item.mediaMetadata.getStringValue(metadataKey)) {
        AccessLevel.FREE.apiName -> AccessLevel.FREE
        AccessLevel.PREMIUM.apiName -> AccessLevel.PREMIUM
        AccessLevel.PREMIUM_PLUS.apiName -> AccessLevel.PREMIUM_PLUS
        AccessLevel.PREMIUM_ONLY.apiName -> AccessLevel.PREMIUM_ONLY
        else -> AccessLevel.FREE
    }
}

/**
 * Derive the [AccessLevel] from an [AudioPlayerItem].
 */
fun AccessLevel.Companion.fromPlayerItem(item: AudioPlayerItem): AccessLevel {
    // Any AudioPlayerItem subtype other than these three yields FREE.
    return when (item) {
        is AudioPlayerEpisodeItem -> item.accessLevel
        is AudioPlayerAudiobookItem -> item.accessLevel
        is AudioPlayerNewsEpisodeItem -> item.accessLevel
        else -> AccessLevel.FREE
    }
}

/**
 * Derive the [AccessLevel] from the API string value, using [AccessLevel.apiName].
 */
fun AccessLevel.Companion.fromApiName(apiName: String?): AccessLevel {
    // "free", null and any unknown string all reach the else branch and give FREE.
    return when (apiName) {
        AccessLevel.PREMIUM_PLUS.apiName -> AccessLevel.PREMIUM_PLUS
        AccessLevel.PREMIUM.apiName -> AccessLevel.PREMIUM
        AccessLevel.PREMIUM_ONLY.apiName -> AccessLevel.PREMIUM_ONLY
        else -> AccessLevel.FREE
    }
}

/**
 * Derive the [AccessLevel] from a [ContentAccessLevel].
 */
fun AccessLevel.Companion.fromContentLevel(level: ContentAccessLevel?): AccessLevel {
    // A null level, or any ContentAccessLevel not listed here, maps to FREE.
    return when (level) {
        ContentAccessLevel.PREMIUM_PLUS -> AccessLevel.PREMIUM_PLUS
        ContentAccessLevel.PREMIUM -> AccessLevel.PREMIUM
        ContentAccessLevel.PREMIUM_ONLY -> AccessLevel.PREMIUM_ONLY
        else -> AccessLevel.FREE
    }
}
