package app.graphql.adapter

import cy.PodcastEpisodeParticipantsQuery
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

object ParticipantsResultAdapter : b_2<PodcastEpisodeParticipantsQuery.Data> {
    override fun a(reader: f_2, customScalarAdapters: w_2): PodcastEpisodeParticipantsQuery.Data {
        var _result: PodcastEpisodeParticipantsQuery.Result? = null

        while (true) {
            // Index 0 is "result"; any other index ends the loop.
            when (reader.B1(RESPONSE_NAMES)) {
                0 -> _result = d_2.c(ParticipantsListAdapter, false).a(reader, customScalarAdapters)
                else -> break
            }
        }

        // Unlike the comment queries, result is required here: if it never appears, this throws
        // NullPointerException.
        return PodcastEpisodeParticipantsQuery.Data(
            result = _result!!,
        )
    }

    override fun b(writer: g_2, customScalarAdapters: w_2, value: PodcastEpisodeParticipantsQuery.Data) {
        writer.C0("result")
        d_2.c(ParticipantsListAdapter, false).b(writer, customScalarAdapters, value.result)
    }

    private val RESPONSE_NAMES = listOf("result")
}
