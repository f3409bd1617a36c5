package app.graphql.adapter

import cy.PodcastEpisodeCommentsQuery
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

object ResultWrapperAdapter : b_2<PodcastEpisodeCommentsQuery.Data> {
    override fun a(reader: f_2, customScalarAdapters: w_2): PodcastEpisodeCommentsQuery.Data {
        var _result: PodcastEpisodeCommentsQuery.Result? = null

        while (true) {
            // Index 0 is "result", per RESPONSE_NAMES; any other index ends the loop, so the list
            // order and the when branches must match.
            when (reader.B1(RESPONSE_NAMES)) {
                0 -> _result = d_2.b(d_2.c(TypenameRefAdapter, true)).a(reader, customScalarAdapters)
                else -> break
            }
        }

        // If "result" never appears, Data.result stays null.
        return PodcastEpisodeCommentsQuery.Data(
            result = _result,
        )
    }

    override fun b(writer: g_2, customScalarAdapters: w_2, value: PodcastEpisodeCommentsQuery.Data) {
        writer.C0("result")
        d_2.b(d_2.c(TypenameRefAdapter, true)).b(writer, customScalarAdapters, value.result)
    }

    private val RESPONSE_NAMES = listOf("result")
}
