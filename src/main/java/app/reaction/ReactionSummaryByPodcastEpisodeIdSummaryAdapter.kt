package app.reaction

import app.graphql.adapters5.SummaryAdapter
import app.reaction.operations.PodcastEpisodeReactionQuery
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

/**
 * Serializes responses to and from GraphQL.
 */
internal object ReactionSummaryByPodcastEpisodeIdSummaryAdapter : b_2<PodcastEpisodeReactionQuery.ReactionSummaryByPodcastEpisodeId> {
    override fun a(reader: f_2, customScalarAdapters: w_2): PodcastEpisodeReactionQuery.ReactionSummaryByPodcastEpisodeId {
        var __typename: String? = null
        while (true) {
            when (reader.B1(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.a(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // go back so the fragment adapter reads the same object
        reader.n()
        // FragmentsAdapter reads from the current reader position rather than a nested field, so
        // the fragment comes from the object that held __typename.
        val fragments = FragmentsAdapter.a(reader, customScalarAdapters)
        // __typename!! throws NullPointerException when the object carried no __typename.
        return PodcastEpisodeReactionQuery.ReactionSummaryByPodcastEpisodeId(
            __typename = __typename!!,
            fragments = fragments
        )
    }

    override fun b(writer: g_2, customScalarAdapters: w_2, value: PodcastEpisodeReactionQuery.ReactionSummaryByPodcastEpisodeId) {
        writer.C0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.__typename)
        // Unlike __typename, no field name is written before the fragment, so its fields are
        // emitted into the same object beside __typename.
        FragmentsAdapter.b(writer, customScalarAdapters, value.fragments)
    }

    private val RESPONSE_NAMES = listOf(
        "__typename"
    )

    /**
     * Wraps SummaryAdapter and stores its result as reactionSummaryFragment. It declares no field
     * names of its own.
     */
    private object FragmentsAdapter : b_2<PodcastEpisodeReactionQuery.ReactionSummaryByPodcastEpisodeId.Fragments> {
        override fun a(reader: f_2, customScalarAdapters: w_2): PodcastEpisodeReactionQuery.ReactionSummaryByPodcastEpisodeId.Fragments {
            // Made on every fragment read, directly after the caller has made the same call.
            reader.n()
            val reactionSummaryFragment = SummaryAdapter.a(reader, customScalarAdapters)
            return PodcastEpisodeReactionQuery.ReactionSummaryByPodcastEpisodeId.Fragments(
                reactionSummaryFragment = reactionSummaryFragment
            )
        }

        override fun b(writer: g_2, customScalarAdapters: w_2, value: PodcastEpisodeReactionQuery.ReactionSummaryByPodcastEpisodeId.Fragments) {
            SummaryAdapter.b(writer, customScalarAdapters, value.reactionSummaryFragment)
        }
    }
}
