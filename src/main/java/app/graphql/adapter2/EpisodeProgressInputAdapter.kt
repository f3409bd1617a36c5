package app.graphql.adapter2

import app.model3.PodcastEpisodeListenBatchInput
import f9.b_2
import f9.d_2
import f9.o0_2
import f9.w_2
import j9.f_2
import j9.g_2

object EpisodeProgressInputAdapter : b_2<PodcastEpisodeListenBatchInput> {
    /**
     * Same field order as AudiobookProgressInputAdapter except episodeId leads; required fields
     * are always written.
     */
    override fun b(writer: g_2, customScalarAdapters: w_2, value: PodcastEpisodeListenBatchInput) {
        writer.C0("episodeId")
        d_2.a.b(writer, customScalarAdapters, value.episodeId)
        writer.C0("fromAction")
        ActionCodeAdapter.b(writer,customScalarAdapters,value.fromAction)
        writer.C0("fromTime")
        d_2.b.b(writer, customScalarAdapters, value.fromTime)
        writer.C0("toAction")
        ActionKindAdapter.b(writer,customScalarAdapters,value.toAction)
        writer.C0("toTime")
        d_2.b.b(writer, customScalarAdapters, value.toTime)
        writer.C0("totalTime")
        d_2.b.b(writer, customScalarAdapters, value.totalTime)
        // Optional fields are written only as o0_2.c_2; any other value drops both key and value.
        if (value.sessionId is o0_2.c_2) {
            writer.C0("sessionId")
            d_2.e(d_2.i).d(writer, customScalarAdapters, value.sessionId)
        }
        if (value.clientDatetime is o0_2.c_2) {
            writer.C0("clientDatetime")
            d_2.e(d_2.i).d(writer, customScalarAdapters, value.clientDatetime)
        }
        if (value.playerType is o0_2.c_2) {
            writer.C0("playerType")
            d_2.e(d_2.b(LabelCodeAdapter)).d(writer, customScalarAdapters, value.playerType)
        }
    }

    /**
     * Input type only; reading always throws IllegalStateException.
     */
    override fun a(reader: f_2, customScalarAdapters: w_2): PodcastEpisodeListenBatchInput {
        throw IllegalStateException("Input type used in output position")
    }
}
