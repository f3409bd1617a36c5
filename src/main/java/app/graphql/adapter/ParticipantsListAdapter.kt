package app.graphql.adapter

import cy.PodcastEpisodeParticipantsQuery
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

object ParticipantsListAdapter : b_2<PodcastEpisodeParticipantsQuery.Result> {
    override fun a(reader: f_2, customScalarAdapters: w_2): PodcastEpisodeParticipantsQuery.Result {
        var _participants: List<PodcastEpisodeParticipantsQuery.Participant>? = null

        while (true) {
            when (reader.B1(RESPONSE_NAMES)) {
                // Index 0 is "participants", read as a list with each element passed through
                // UserParticipantAdapter.
                0 -> _participants = d_2.a(d_2.c(UserParticipantAdapter, false)).a(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing participants field throws NullPointerException; an empty list passes.
        return PodcastEpisodeParticipantsQuery.Result(
            participants = _participants!!,
        )
    }

    override fun b(writer: g_2, customScalarAdapters: w_2, value: PodcastEpisodeParticipantsQuery.Result) {
        writer.C0("participants")
        d_2.a(d_2.c(UserParticipantAdapter, false)).d(writer, customScalarAdapters, value.participants)
    }

    private val RESPONSE_NAMES = listOf("participants")
}
