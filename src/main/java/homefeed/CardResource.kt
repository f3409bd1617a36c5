/*
 * Puts three kinds of playable content (podcasts, audiobooks and episodes) behind one sealed type.
 * Cards can then read the same nullable id, title, subtitle, description, image and author fields
 * whatever the source. Each subclass fills the base constructor from the fields of the object it
 * wraps.
 */
package homefeed

import com.pelmerel.dto.AudioPlayerAudiobookItem
import com.pelmerel.dto.AudioPlayerEpisodeItem

sealed class CardResource(
    val id: String?,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val imageUrl: String?,
    val author: String?
) {
    /**
     * Podcast and Audiobook reuse the title as subtitle, while Episode uses its podcast name.
     */
    data class Podcast(val podcast: PodcastBase) : CardResource(
        id = podcast.id,
        title = podcast.title,
        subtitle = podcast.title,
        description = podcast.description,
        imageUrl = podcast.images.coverImageUrl,
        author = podcast.authorName
    )

    data class Audiobook(val audiobook: AudioPlayerAudiobookItem) : CardResource(
        id = audiobook.id,
        title = audiobook.title,
        subtitle = audiobook.title,
        description = audiobook.description,
        imageUrl = audiobook.imageUrl,
        author = audiobook.authorName
    )

    data class Episode(val episode: AudioPlayerEpisodeItem) : CardResource(
        id = episode.id,
        title = episode.title,
        subtitle = episode.podcastName,
        description = episode.description,
        imageUrl = episode.imageUrl,
        author = episode.artist
    )
}
