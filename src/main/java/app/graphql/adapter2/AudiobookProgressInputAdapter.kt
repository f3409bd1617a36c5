package app.graphql.adapter2

import app.model3.AudiobookListenBatchInput
import f9.b_2
import f9.d_2
import f9.o0_2
import f9.w_2
import j9.f_2
import j9.g_2

object AudiobookProgressInputAdapter : b_2<AudiobookListenBatchInput> {
    /**
     * Required fields are always written, in this fixed order, each key passed to C0 just before
     * its value.
     */
    override fun b(writer: g_2, customScalarAdapters: w_2, value: AudiobookListenBatchInput) {
        writer.C0("audiobookId")
        d_2.a.b(writer, customScalarAdapters, value.audiobookId)
        writer.C0("fromAction")
        PlaybackActionAdapter.b(writer,customScalarAdapters,value.fromAction)
        writer.C0("fromTime")
        d_2.b.b(writer, customScalarAdapters, value.fromTime)
        writer.C0("toAction")
        MediaKindAdapter.b(writer,customScalarAdapters,value.toAction)
        writer.C0("toTime")
        d_2.b.b(writer, customScalarAdapters, value.toTime)
        writer.C0("totalTime")
        d_2.b.b(writer, customScalarAdapters, value.totalTime)
        // sessionId is written only when it is an o0_2.c_2; any other value leaves the key out
        // entirely.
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
     * This input type is write-only; any attempt to read one throws IllegalStateException.
     */
    override fun a(reader: f_2, customScalarAdapters: w_2): AudiobookListenBatchInput {
        throw IllegalStateException("Input type used in output position")
    }
}
