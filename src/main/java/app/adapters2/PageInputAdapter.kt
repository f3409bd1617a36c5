package app.adapters2

import f9.b_2
import f9.d_2
import f9.o0_2
import f9.w_2
import j9.f_2
import j9.g_2
import app.queue2.GetPlayerQueueQuery
import app.graphql.adapter2.EpisodeIdAdapter

object PageInputAdapter : b_2<GetPlayerQueueQuery> {

    override fun a(reader: f_2, customScalarAdapters: w_2): GetPlayerQueueQuery {
        // This always throws, because this value is only ever serialized as input and never read
        // back.
        throw IllegalStateException("Input type used in output position")
    }

    override fun b(writer: g_2, customScalarAdapters: w_2, value: GetPlayerQueueQuery) {
        writePageInput(writer, customScalarAdapters, value)
    }

    // offset and limit are only written when they are set
    fun writePageInput(writer: g_2, customScalarAdapters: w_2, value: GetPlayerQueueQuery) {
        // type is written unconditionally and comes before the optional offset and limit.
        writer.C0 ( "type" )
        EpisodeIdAdapter.write(writer, customScalarAdapters, value.type )
        if (value.offset is o0_2.c_2) {
            writer.C0 ( "offset" )
            d_2.e(d_2.k)
                .d(writer, customScalarAdapters, value.offset )
        }
        if (value.limit is o0_2.c_2) {
            writer.C0 ( "limit" )
            d_2.e(d_2.k)
                .d(writer, customScalarAdapters, value.limit )
        }
    }
}
