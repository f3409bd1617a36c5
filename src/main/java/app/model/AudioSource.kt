package app.model

import com.pelmerel.dto.AudioPlayerAudiobookItem
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerItem

/**
 * A [AudioSource] contains the unique ID of the resource along and type to distinguish between types of
 * resource.
 */
sealed class AudioSource(private val sourceId: String) {
    /**
     * Each subclass overrides `id` and also passes it as `sourceId`, so both always hold the same
     * value.
     */
    abstract val id: String

    /**
     * Represents an AudioSource that references an audiobook.
     */
    data class Audiobook(override val id: String) : AudioSource(id)

    /**
     * Represents an AudioSource that references a podcast episode.
     */
    data class PodcastEpisode(override val id: String, val podcastId: String) : AudioSource(id)

    companion object {

        /**
         * Converts an [AudioPlayerItem] into an [AudioSource].
         * This function handles different types of [AudioPlayerItem]:
         * * If it's an [AudioPlayerAudiobookItem], it returns an [AudioSource.Audiobook].
         * * If it's an [AudioPlayerEpisodeItem], it returns an [AudioSource.PodcastEpisode].
         * * For any other item types, it returns null.
         *
         * @param item The AudioPlayerItem to be converted.
         * @return An instance of either [AudioSource.Audiobook] or [AudioSource.PodcastEpisode], or null.
         */
        fun fromPlayerItem(item: AudioPlayerItem): AudioSource? {
            // Item types other than audiobook and episode map to null, so callers must handle a
            // missing source. Episodes also keep their `podcastId`.
            return when (item) {
                is AudioPlayerAudiobookItem -> Audiobook(item.id)
                is AudioPlayerEpisodeItem -> PodcastEpisode(item.id, item.podcastId)
                else -> null
            }
        }
    }
}
