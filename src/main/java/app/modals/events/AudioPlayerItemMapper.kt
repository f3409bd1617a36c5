/*
 * Converts any AudioPlayerItem into the flat EpisodeDarkModalItem that EpisodeDarkModal carries.
 * It copies the fields every item shares, then adds the podcast, artist, access and badge fields
 * for episode and news-episode items only.
 */
package app.modals.events

import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerItem
import com.pelmerel.dto.AudioPlayerNewsEpisodeItem

fun AudioPlayerItem.toEpisodeDarkModalItem(): EpisodeDarkModalItem {
    var episodeDarkModalItem = EpisodeDarkModalItem(
        audioUrl = this.audioUrl,
        hlsUrl = this.hlsUrl,
        duration = this.duration,
        id = this.id,
        imageUrl = this.imageUrl,
        title = this.title,
        thumbnailUrl = this.thumbnailUrl,
        streamMedia = this.streamMedia
    )

    // Both subtypes fill the same eight fields through copy(). Any other item keeps the
    // EpisodeDarkModalItem defaults, so accessLevel stays FREE and artist, podcastName and
    // datetime stay empty strings.
    when (this) {
        is AudioPlayerEpisodeItem -> episodeDarkModalItem = episodeDarkModalItem.copy(
            accessLevel = this.accessLevel,
            artist = this.artist,
            description = this.description,
            datetime = this.datetime,
            podcastName = this.podcastName,
            podcastId = this.podcastId,
            evergreen = this.evergreen,
            premiumBadge = this.premiumBadge
        )
        is AudioPlayerNewsEpisodeItem -> episodeDarkModalItem = episodeDarkModalItem.copy(
            accessLevel = this.accessLevel,
            artist = this.artist,
            description = this.description,
            datetime = this.datetime,
            podcastName = this.podcastName,
            podcastId = this.podcastId,
            evergreen = this.evergreen,
            premiumBadge = this.premiumBadge
        )
        else -> {}
    }

    return episodeDarkModalItem
}
