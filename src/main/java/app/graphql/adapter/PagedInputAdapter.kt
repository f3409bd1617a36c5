package app.graphql.adapter

import cy.PodcastEpisodeCommentsQuery
import f9.b_2
import f9.d_2
import f9.w_2
import f9.o0_2
import j9.f_2
import j9.g_2
import app.graphql.adapter2.ChannelAdapter

/**
 * Serializes query variables only; a always throws IllegalStateException, so this adapter can
 * never read.
 */
object PagedInputAdapter : b_2<PodcastEpisodeCommentsQuery> {
    override fun a(
        reader: f_2,
        customScalarAdapters: w_2
    ): PodcastEpisodeCommentsQuery = throw IllegalStateException("Input type used in output position")

    override fun b(writer: g_2, customScalarAdapters: w_2, value: PodcastEpisodeCommentsQuery) {
        writer.C0("id")
        d_2.a.b(writer, customScalarAdapters, value.episodeId)
        // cursor, limit and direction are written only when they are o0_2.c_2; otherwise the key
        // is left out entirely. episodeId goes out under "id".
        if (value.cursor is o0_2.c_2) {
            writer.C0("cursor")
            d_2.e(d_2.i).d(writer, customScalarAdapters, value.cursor)
        }
        if (value.limit is o0_2.c_2) {
            writer.C0("limit")
            d_2.e(d_2.k).d(writer, customScalarAdapters, value.limit)
        }
        if (value.direction is o0_2.c_2) {
            writer.C0("direction")
            d_2.e(d_2.b(ChannelAdapter)).d(writer, customScalarAdapters, value.direction)
        }
        writer.C0("creatorsIds")
        d_2.a(d_2.a).d(writer, customScalarAdapters, value.creatorsIds)
    }
}
