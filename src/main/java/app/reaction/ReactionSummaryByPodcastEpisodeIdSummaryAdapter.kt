/*
 * Converts the podcast episode reaction summary object: __typename plus the fields of a fragment
 * that SummaryAdapter reads and writes. Reading makes two passes over one buffered object. The
 * first pass collects __typename, then the reader is rewound and FragmentsAdapter passes the same
 * object to SummaryAdapter. The buffering comes from obj(true) in
 * ReactionSummaryByPodcastEpisodeIdAdapter; writing puts __typename and the fragment fields side
 * by side in one object.
 */
package app.reaction

import app.graphql.adapters5.SummaryAdapter
import app.reaction.operations.PodcastEpisodeReactionQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Serializes responses to and from GraphQL.
 */
internal object ReactionSummaryByPodcastEpisodeIdSummaryAdapter : Adapter<PodcastEpisodeReactionQuery.ReactionSummaryByPodcastEpisodeId> {
    /**
     * Only __typename is matched on this pass; the fragment fields are left to the second pass.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PodcastEpisodeReactionQuery.ReactionSummaryByPodcastEpisodeId {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // go back so the fragment adapter reads the same object
        reader.rewind()
        // The second pass goes through FragmentsAdapter, which rewinds once more before reading,
        // so SummaryAdapter starts from the object's first field.
        val fragments = FragmentsAdapter.fromJson(reader, customScalarAdapters)
        // The !! makes __typename required: an object without it throws after the fragment has
        // been read.
        return PodcastEpisodeReactionQuery.ReactionSummaryByPodcastEpisodeId(
            __typename = __typename!!,
            fragments = fragments
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PodcastEpisodeReactionQuery.ReactionSummaryByPodcastEpisodeId) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment is written without a field name of its own, so its fields end up next to
        // __typename in one flat object.
        FragmentsAdapter.toJson(writer, customScalarAdapters, value.fragments)
    }

    private val RESPONSE_NAMES = listOf(
        "__typename"
    )

    /**
     * Wraps the SummaryAdapter result in Fragments. It works inside an object that its caller has
     * already opened, and only this object's fromJson and toJson call it.
     */
    private object FragmentsAdapter : Adapter<PodcastEpisodeReactionQuery.ReactionSummaryByPodcastEpisodeId.Fragments> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PodcastEpisodeReactionQuery.ReactionSummaryByPodcastEpisodeId.Fragments {
            // Rewinding here does not depend on where the reader was left, so SummaryAdapter
            // always gets the full object, __typename included.
            reader.rewind()
            val reactionSummaryFragment = SummaryAdapter.fromJson(reader, customScalarAdapters)
            return PodcastEpisodeReactionQuery.ReactionSummaryByPodcastEpisodeId.Fragments(
                reactionSummaryFragment = reactionSummaryFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PodcastEpisodeReactionQuery.ReactionSummaryByPodcastEpisodeId.Fragments) {
            // Writes the fragment fields in the object that the outer toJson has already opened.
            SummaryAdapter.toJson(writer, customScalarAdapters, value.reactionSummaryFragment)
        }
    }
}
