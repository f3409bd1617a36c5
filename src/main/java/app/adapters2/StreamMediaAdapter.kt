package app.adapters2

import app.queue2.GetPlayerQueueQuery
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

object StreamMediaAdapter : b_2<GetPlayerQueueQuery.Intro> {
    private val RESPONSE_NAMES: List<String> = listOf("streamMedia")

    override fun a(reader: f_2, customScalarAdapters: w_2):
            GetPlayerQueueQuery.Intro {
        // The read and write sides both use d_2.c(BannerState, true). A value that is still unset
        // after the loop fails at the !!.
        var streamMedia: GetPlayerQueueQuery.StreamMedia2? = null

        while (true) {
            when (reader.B1(RESPONSE_NAMES)) {
                0 -> streamMedia = d_2.c(BannerState, true)
                        .a(reader, customScalarAdapters) as GetPlayerQueueQuery.StreamMedia2
                else -> break
            }
        }
        return GetPlayerQueueQuery.Intro(streamMedia!!)
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: GetPlayerQueueQuery.Intro
    ) {
        writer.C0("streamMedia")
        d_2.c(BannerState, true).b(writer, customScalarAdapters, value.streamMedia)
    }
}
