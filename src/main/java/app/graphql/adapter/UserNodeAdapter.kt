package app.graphql.adapter

import app.graphql.adapters5.ParticipantFragmentAdapter
import cy.PodcastEpisodeParticipantsQuery
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

/**
 * Reads __typename, then the participant fragment from the same object; b writes in the same
 * order.
 */
object UserNodeAdapter : b_2<PodcastEpisodeParticipantsQuery.User> {
    override fun a(reader: f_2, customScalarAdapters: w_2): PodcastEpisodeParticipantsQuery.User {
        var _typename: String? = null

        while (true) {
            when (reader.B1(RESPONSE_NAMES)) {
                0 -> _typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }

        // reader.n() comes before each fragment read, here and in SingleFragmentAdapter; keep it
        // paired with any fragment added.
        reader.n()
        val _fragments = SingleFragmentAdapter.a(reader, customScalarAdapters)

        // A missing __typename throws NullPointerException.
        return PodcastEpisodeParticipantsQuery.User(
            typename = _typename!!,
            fragments = _fragments,
        )
    }

    override fun b(writer: g_2, customScalarAdapters: w_2, value: PodcastEpisodeParticipantsQuery.User) {
        writer.C0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        SingleFragmentAdapter.b(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Holds the single participant fragment; any fragment added needs its own reader.n() call
     * before it.
     */
    private object SingleFragmentAdapter : b_2<PodcastEpisodeParticipantsQuery.User.Fragments> {
        override fun a(reader: f_2, customScalarAdapters: w_2): PodcastEpisodeParticipantsQuery.User.Fragments {
            reader.n()
            val _participantFragment = ParticipantFragmentAdapter.a(reader, customScalarAdapters)

            return PodcastEpisodeParticipantsQuery.User.Fragments(
                participantFragment = _participantFragment
            )
        }

        override fun b(writer: g_2, customScalarAdapters: w_2, value: PodcastEpisodeParticipantsQuery.User.Fragments) {
            ParticipantFragmentAdapter.b(writer, customScalarAdapters, value.participantFragment)
        }
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
