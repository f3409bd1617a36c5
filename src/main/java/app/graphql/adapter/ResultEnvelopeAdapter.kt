package app.graphql.adapter

import cy.AudiobookCommentsQuery
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

object ResultEnvelopeAdapter : b_2<AudiobookCommentsQuery.Data> {
    override fun a(reader: f_2, customScalarAdapters: w_2): AudiobookCommentsQuery.Data {
        var _result: AudiobookCommentsQuery.Result? = null

        while (true) {
            // Index 0 is "result", per RESPONSE_NAMES; any other index ends the loop, so the list
            // order and the when branches must match.
            when (reader.B1(RESPONSE_NAMES)) {
                0 -> _result = d_2.b(d_2.c(TypenameNodeAdapter, true)).a(reader, customScalarAdapters)
                else -> break
            }
        }

        // If "result" never appears, Data.result stays null.
        return AudiobookCommentsQuery.Data(
            result = _result,
        )
    }

    override fun b(writer: g_2, customScalarAdapters: w_2, value: AudiobookCommentsQuery.Data) {
        writer.C0("result")
        d_2.b(d_2.c(TypenameNodeAdapter, true)).b(writer, customScalarAdapters, value.result)
    }

    private val RESPONSE_NAMES = listOf("result")
}
