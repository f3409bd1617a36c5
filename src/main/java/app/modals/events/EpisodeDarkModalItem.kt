/*
 * Flat, immutable snapshot of a playable item for the EpisodeDark modal. Every field has a
 * default, so toEpisodeDarkModalItem can fill only the fields an item type has through copy(),
 * leaving the rest empty, null or FREE.
 */
package app.modals.events

import app.player.state.AccessLevel
import com.pelmerel.dto.StreamMedia

data class EpisodeDarkModalItem(
    val accessLevel: AccessLevel = AccessLevel.FREE,
    val audioUrl: String = "",
    val hlsUrl: String? = null,
    val artist: String = "",
    val duration: Double = 0.0,
    val description: String? = null,
    val datetime: String = "",
    val id: String = "",
    val imageUrl: String = "",
    val podcastName: String = "",
    val title: String = "",
    val thumbnailUrl: String = "",
    val podcastId: String = "",
    val evergreen: Boolean? = null,
    val premiumBadge: Boolean? = null,
    val streamMedia: StreamMedia? = null
)
