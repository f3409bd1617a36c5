/*
 * The playback position of an episode, recorded at a given time.
 */
package app.storage.models

import java.util.Date

data class PodcastEpisodePosition(
    val episodeId: String,
    val datetime: Date,
    val position: Int
)
