/*
 * Suspending read, save and delete operations on episode positions, keyed by episode id; both
 * getters return a nullable position that callers must handle.
 */
package app.playback.db

import app.storage.models.PodcastEpisodePosition

/**
 * Last listening position per episode (table `podcastEpisodePosition`).
 */
interface LastPositionDao {
    suspend fun getPosition(episodeId: String): PodcastEpisodePosition?

    suspend fun getLastPosition(episodeId: String): PodcastEpisodePosition?

    suspend fun savePosition(position: PodcastEpisodePosition)

    suspend fun deletePosition(episodeId: String)

    suspend fun deleteAll()
}
