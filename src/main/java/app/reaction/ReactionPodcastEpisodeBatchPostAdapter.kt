/*
 * Converts the data payload of the podcast episode batched reaction mutation, a single field
 * reactionPodcastEpisodeBatchPost holding an array of objects. Every array element goes through
 * ReactionPodcastEpisodeIdAdapter; obj() adds the braces around each element and list() adds the
 * array. fromJson and toJson use the same chain, so the shape written is the shape read back.
 */
package app.reaction

import app.reaction.operations.PodcastEpisodeBatchedReactionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Serializes responses to and from GraphQL.
 */
object ReactionPodcastEpisodeBatchPostAdapter : Adapter<PodcastEpisodeBatchedReactionMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PodcastEpisodeBatchedReactionMutation.Data {
        var reactionPodcastEpisodeBatchPost: List<PodcastEpisodeBatchedReactionMutation.ReactionPodcastEpisodeBatchPost>? = null
        while (true) {
            // Any name not in RESPONSE_NAMES is not matched by this branch; the loop ends at the
            // else branch once selectName stops returning 0.
            when (reader.selectName(RESPONSE_NAMES)) {
                // For [{"id":"p1"}] the list holds one element with id "p1"; an empty array gives
                // an empty list. Without nullable() in the chain, the list itself must be present
                // as an array.
                0 -> reactionPodcastEpisodeBatchPost =
                    ReactionPodcastEpisodeIdAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without reactionPodcastEpisodeBatchPost leaves the variable null and the !!
        // throws here.
        return PodcastEpisodeBatchedReactionMutation.Data(
            reactionPodcastEpisodeBatchPost = reactionPodcastEpisodeBatchPost!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PodcastEpisodeBatchedReactionMutation.Data
    ) {
        // The field name is written first, then the list wrapper writes the array value that
        // belongs to it.
        writer.name("reactionPodcastEpisodeBatchPost")
        ReactionPodcastEpisodeIdAdapter.obj().list().toJson(
            writer,
            customScalarAdapters,
            value.reactionPodcastEpisodeBatchPost
        )
    }

    private val RESPONSE_NAMES = listOf(
        "reactionPodcastEpisodeBatchPost"
    )
}
