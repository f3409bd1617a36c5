/*
 * Carries one listened span of an episode, from a start action and time to an end action and time,
 * with a total time. Session, client time and player type are Optional, so each can be omitted or
 * sent as null.
 */
package app.model3

import com.apollographql.apollo3.api.Optional

data class PodcastEpisodeListenBatchInput(
                val episodeId: String,
                val fromAction: PodcastEpisodeListenFromAction,
                val fromTime: Int,
                val toAction: PodcastEpisodeListenToAction,
                val toTime: Int,
                val totalTime: Int,
                val sessionId: Optional<String?>,
                val clientDatetime: Optional<String?>,
                val playerType: Optional<ListenPlayerType?>
)
