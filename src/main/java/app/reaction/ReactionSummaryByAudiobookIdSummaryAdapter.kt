package app.reaction

import app.graphql.adapters5.SummaryAdapter
import app.reaction.operations.AudiobookReactionQuery
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

/**
 * Serializes responses to and from GraphQL.
 */
internal object ReactionSummaryByAudiobookIdSummaryAdapter : b_2<AudiobookReactionQuery.ReactionSummaryByAudiobookId> {
    override fun a(reader: f_2, customScalarAdapters: w_2): AudiobookReactionQuery.ReactionSummaryByAudiobookId {
        var __typename: String? = null
        while (true) {
            when (reader.B1(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.a(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // go back so the fragment adapter reads the same object
        reader.n()
        // FragmentsAdapter reads from the same reader position, not from a nested field, so the
        // fragment is built from the object that held __typename.
        val fragments = FragmentsAdapter.a(reader, customScalarAdapters)
        // Throws NullPointerException when the object had no __typename field.
        return AudiobookReactionQuery.ReactionSummaryByAudiobookId(
            __typename = __typename!!,
            fragments = fragments
        )
    }

    override fun b(writer: g_2, customScalarAdapters: w_2, value: AudiobookReactionQuery.ReactionSummaryByAudiobookId) {
        writer.C0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.__typename)
        // No field name is written before the fragment, unlike __typename above, so the fragment's
        // fields sit beside __typename in one object.
        FragmentsAdapter.b(writer, customScalarAdapters, value.fragments)
    }

    private val RESPONSE_NAMES = listOf(
        "__typename"
    )

    /**
     * Builds Fragments from SummaryAdapter and stores it as reactionSummaryFragment. It has no
     * RESPONSE_NAMES of its own.
     */
    private object FragmentsAdapter : b_2<AudiobookReactionQuery.ReactionSummaryByAudiobookId.Fragments> {
        override fun a(reader: f_2, customScalarAdapters: w_2): AudiobookReactionQuery.ReactionSummaryByAudiobookId.Fragments {
            // Runs on every fragment read, right after the caller has made the same call.
            reader.n()
            val reactionSummaryFragment = SummaryAdapter.a(reader, customScalarAdapters)
            return AudiobookReactionQuery.ReactionSummaryByAudiobookId.Fragments(
                reactionSummaryFragment = reactionSummaryFragment
            )
        }

        override fun b(writer: g_2, customScalarAdapters: w_2, value: AudiobookReactionQuery.ReactionSummaryByAudiobookId.Fragments) {
            SummaryAdapter.b(writer, customScalarAdapters, value.reactionSummaryFragment)
        }
    }
}
