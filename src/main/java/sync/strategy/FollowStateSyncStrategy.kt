/*
 * Writes a follow or bookmark state from a bridge payload into the Apollo normalized cache, so
 * cached query results show the new state. The payload's content type picks the entry to write.
 * Podcasts and audiobooks write the podcast-followed query, and episodes write the
 * episode-bookmarked query, keyed by both episode and podcast IDs. A missing ID or an unknown type
 * writes nothing and only logs a debug message.
 */
package sync.strategy

import app.bridge.getStringOrNull
import app.di.EpisodeBookmarkedQuery
import app.di.PodcastFollowedQuery
import app.sync.SyncOperationType
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.facebook.react.bridge.ReadableMap
import logging.Logger

class FollowStateSyncStrategy : OperationTypeMatcher() {

    /**
     * The inherited matchesOperationType compares against this value, so this strategy answers
     * only FOLLOW_STATE.
     */
    override val operationType: SyncOperationType = SyncOperationType.FOLLOW_STATE

    companion object {
    }

    suspend fun syncFollowState(client: ApolloClient, payload: ReadableMap) {
        val state = payload.getBoolean("state")
        // An absent or unrecognised contentType becomes UNKNOWN.
        val contentType = ContentType.fromValue(payload.getStringOrNull("contentType"))
        val contentId = payload.getStringOrNull("contentId")
        // A content ID is needed for every type. Without one, nothing is written and only the else
        // branch logs.
        if (contentId != null) {
            when (contentType) {
                ContentType.PODCAST -> {
                    val contentId = payload.getStringOrNull("contentId") ?: return
                    // Writes the state as the user's follow flag into the cached podcast-followed
                    // result for this podcast ID.
                    client.apolloStore.writeOperation(
                        PodcastFollowedQuery(podcastId = contentId),
                        PodcastFollowedQuery.PodcastFollowedData(PodcastFollowedQuery.PodcastFollowedPodcast(PodcastFollowedQuery.PodcastFollowedUserStats(state)))
                    )
                }

                ContentType.EPISODE -> {
                    // The episode's cache entry needs the ID of its podcast.
                    if (payload.getStringOrNull("podcastId") == null) {
                        Logger.forest.tag("HybridPodcastSyncStrategy")
                            .debug("Podcast ID is undefined")
                        return
                    }
                    // Stores state as isBookmarked in the cached result keyed by both the episode
                    // ID and the podcast ID.
                    client.apolloStore.writeOperation(
                        EpisodeBookmarkedQuery(
                            episodeId = contentId,
                            podcastId = payload.getStringOrNull("podcastId") ?: return
                        ),
                        EpisodeBookmarkedQuery.Data(EpisodeBookmarkedQuery.PodcastEpisodeById(isBookmarked = state))
                    )
                }

                // An audiobook's state goes into the same podcast-followed entry, with the content
                // ID used as podcastId.
                ContentType.AUDIOBOOK -> client.apolloStore.writeOperation(
                    PodcastFollowedQuery(podcastId = contentId),
                    PodcastFollowedQuery.PodcastFollowedData(PodcastFollowedQuery.PodcastFollowedPodcast(PodcastFollowedQuery.PodcastFollowedUserStats(state)))
                )

                // An unknown type is logged and leaves the cache unchanged.
                ContentType.UNKNOWN -> Logger.forest.tag("HybridPodcastSyncStrategy")
                    .debug("Unsupported content type: $contentType")
            }
        } else {
            Logger.forest.tag("HybridPodcastSyncStrategy")
                .debug("Content ID is undefined")
        }
    }
}

/**
 * Each value is the exact string expected in the payload's contentType field.
 */
private enum class ContentType(val value: String) {
    AUDIOBOOK("audiobook"),
    EPISODE("episode"),
    PODCAST("podcast"),
    UNKNOWN("unknown");

    companion object {
        /**
         * The match is exact and case-sensitive. A null or unmatched value gives UNKNOWN, so
         * "Podcast" yields UNKNOWN.
         */
        fun fromValue(value: String?): ContentType = entries.find { it.value == value }
            ?: UNKNOWN
    }
}
