/*
 * Converts the data payload of the podcast episode reaction query, a single field
 * reactionSummaryByPodcastEpisodeId that may be null. The value goes through
 * ReactionSummaryByPodcastEpisodeIdSummaryAdapter wrapped in obj(true).nullable(). nullable() maps
 * a JSON null to a null summary and back, and obj(true) buffers the object so the inner adapter
 * can rewind and read it a second time.
 */
package app.reaction

import app.reaction.operations.PodcastEpisodeReactionQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Serializes responses to and from GraphQL.
 */
object ReactionSummaryByPodcastEpisodeIdAdapter : Adapter<PodcastEpisodeReactionQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PodcastEpisodeReactionQuery.Data {
        var reactionSummaryByPodcastEpisodeId: PodcastEpisodeReactionQuery.ReactionSummaryByPodcastEpisodeId? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The cast only restates the nullable type. {"reactionSummaryByPodcastEpisodeId":
                // null} gives a null summary, and so does a payload that never names the field,
                // since the variable starts as null.
                0 -> reactionSummaryByPodcastEpisodeId = ReactionSummaryByPodcastEpisodeIdSummaryAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters) as PodcastEpisodeReactionQuery.ReactionSummaryByPodcastEpisodeId?
                else -> break
            }
        }
        // A null summary is accepted, so there is no !! on this field.
        return PodcastEpisodeReactionQuery.Data(
            reactionSummaryByPodcastEpisodeId = reactionSummaryByPodcastEpisodeId
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PodcastEpisodeReactionQuery.Data) {
        writer.name("reactionSummaryByPodcastEpisodeId")
        // The same obj(true).nullable() chain as fromJson, so a null summary is written as a JSON
        // null and read back as null.
        ReactionSummaryByPodcastEpisodeIdSummaryAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.reactionSummaryByPodcastEpisodeId)
    }

    private val RESPONSE_NAMES = listOf(
        "reactionSummaryByPodcastEpisodeId"
    )
}
