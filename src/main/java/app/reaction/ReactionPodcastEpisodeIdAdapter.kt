/*
 * Converts one element of the podcast episode batch mutation result between JSON and
 * ReactionPodcastEpisodeBatchPost, an object holding only a string id.
 * ReactionPodcastEpisodeBatchPostAdapter reaches it through obj() and list(), so this adapter sees
 * only the inside of each object.
 */
package app.reaction

import app.reaction.operations.PodcastEpisodeBatchedReactionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Serializes responses to and from GraphQL.
 */
internal object ReactionPodcastEpisodeIdAdapter : Adapter<PodcastEpisodeBatchedReactionMutation.ReactionPodcastEpisodeBatchPost> {
    /**
     * For {"id":"p1"} the loop matches index 0 once and the result carries id "p1"; a repeated id
     * keeps the later value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PodcastEpisodeBatchedReactionMutation.ReactionPodcastEpisodeBatchPost {
        var id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // The !! makes id required: an element object without it throws instead of producing an
        // element.
        return PodcastEpisodeBatchedReactionMutation.ReactionPodcastEpisodeBatchPost(
            id = id!!
        )
    }

    /**
     * Only the field is written; opening and closing the object is left to the obj() wrapper that
     * calls this method.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PodcastEpisodeBatchedReactionMutation.ReactionPodcastEpisodeBatchPost) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    private val RESPONSE_NAMES = listOf(
        "id"
    )
}
