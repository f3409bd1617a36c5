/*
 * Stores and reads back reaction requests in the local database, keeping audiobook reactions and
 * podcast episode reactions in two separate tables behind the RemoteDataSource interface. Each
 * write picks its table from the request's target type and maps the request to that table's
 * entity. Each read maps rows back to ReactionRequest through the private converters at the end.
 * Source values are stored as strings and rebuilt with ReactionSource.parse.
 */
package app.data

import app.reactions2.AudiobookReactionRequestEntity
import app.reactions2.PodcastEpisodeReactionRequestsEntity
import com.pelmerel.persistence.database.AppDatabase
import reactions.ReactionRequest
import reactions.ReactionSource
import reactions.ReactionTarget
import reactions.ReactionUploadRequest

class DatabaseSyncRepository(private val database: AppDatabase) : RemoteDataSource {

    /**
     * Returns the combined row count of both tables; for example, 4 audiobook rows and 3 episode
     * rows give 7.
     */
    override suspend fun fetchAll(): Int {
        val audiobookCount = database.audiobookReactionDao().getCount()
        val episodeCount = database.podcastEpisodeReactionDao().getCount()
        return audiobookCount + episodeCount
    }

    /**
     * An odd count fails with an IllegalStateException from error before any query runs. A count
     * of 6 asks each DAO for 3 rows, and audiobook rows come first in the returned list.
     */
    override suspend fun fetchById(count: Int): List<ReactionRequest> {
        if (count % 2 != 0) {
            error("Count should be multiple of 2")
        }
        // Half of the requested items are taken from each table.
        val each = count / 2
        val audio = database
            .audiobookReactionDao().getRecent(each).map { it.fromStoredItem() }
        val episodes = database
            .podcastEpisodeReactionDao().getRecent(each).map { it.fromStoredPair() }
        return audio + episodes
    }

    override suspend fun submit(
        request: ReactionRequest
    ) {
        // The when covers both ReactionTarget kinds, and each branch passes the narrowed target so
        // the converter can read its ids.
        when (val target = request.target) {
            is ReactionTarget.Audiobook -> {
                database.audiobookReactionDao().insert(request.toStoredItem(target))
            }

            is ReactionTarget.PodcastEpisode -> {
                database.podcastEpisodeReactionDao().insert(request.toStoredPair(target))
            }
        }
    }

    override suspend fun update(requests: ReactionUploadRequest) {
        // Requests are grouped by equal target, and each group's ids are deleted from the table
        // that matches that target's type, so one call can clear rows from both tables.
        requests.groupBy {
            it.target
        }.forEach { (target, requests) ->
            if (target is ReactionTarget.Audiobook) {
                database
                    .audiobookReactionDao()
                    .deleteByIds(requests.map { it.id })
            }

            if (target is ReactionTarget.PodcastEpisode) {
                database
                    .podcastEpisodeReactionDao()
                    .deleteByIds(requests.map { it.id })
            }
        }
    }

    override suspend fun delete(
        target: ReactionTarget
    ): List<ReactionRequest> {
        // Reads, without removing anything, the rows whose stored id matches target.id from the
        // table for the target's type, and returns them as requests.
        return when (target) {
            is ReactionTarget.Audiobook -> {
                return database.audiobookReactionDao()
                    .getByAudiobookId(target.id).map { it.fromStoredItem() }
            }

            is ReactionTarget.PodcastEpisode -> {
                return database.podcastEpisodeReactionDao()
                    .getByAudiobookId(target.id).map { it.fromStoredPair() }
            }
        }
    }


    /**
     * The source is stored as its value, and fromStoredItem restores it with
     * ReactionSource.parse, so the two must round-trip.
     */
    private fun ReactionRequest.toStoredItem(target: ReactionTarget.Audiobook): AudiobookReactionRequestEntity {
        return AudiobookReactionRequestEntity(
            emojiId = emojiId,
            reactionAtTime = reactionAtTime,
            audiobookId = target.id,
            source = source.value
        )
    }

    private fun AudiobookReactionRequestEntity.fromStoredItem(): ReactionRequest {
        return ReactionRequest(
            emojiId = emojiId,
            reactionAtTime = reactionAtTime,
            target = ReactionTarget.Audiobook(
                id = audiobookId
            ),
            id = id,
            source = ReactionSource.parse(source)
        )
    }

    /**
     * Episode rows rebuild both the episode id and the podcast id, so the restored target carries
     * the same two ids that toStoredPair wrote.
     */
    private fun PodcastEpisodeReactionRequestsEntity.fromStoredPair(): ReactionRequest {
        return ReactionRequest(
            emojiId = emojiId,
            reactionAtTime = reactionAtTime,
            target = ReactionTarget.PodcastEpisode(
                id = episodeId,
                podcastId = podcastId
            ),
            id = id,
            source = ReactionSource.parse(source)
        )
    }


    /**
     * No id is passed here, so the stored row keeps the entity's own default id, which
     * fromStoredPair later copies back into the request.
     */
    private fun ReactionRequest.toStoredPair(target: ReactionTarget.PodcastEpisode): PodcastEpisodeReactionRequestsEntity {
        return PodcastEpisodeReactionRequestsEntity(
            emojiId = emojiId,
            reactionAtTime = reactionAtTime,
            episodeId = target.id,
            podcastId = target.podcastId,
            source = source.value
        )
    }
}
