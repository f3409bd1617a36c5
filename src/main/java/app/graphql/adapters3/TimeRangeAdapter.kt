package app.graphql.adapters3

import app.di.ListenTrackingBatchMutation
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

object TimeRangeAdapter : b_2<ListenTrackingBatchMutation.AudiobookListenBatch> {
    /**
     * Indices 0 to 2 in the when map to these names in order. All three values are read and
     * written with the same call.
     */
    private val FIELD_NAMES = listOf("fromTime", "toTime", "totalTime")

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: ListenTrackingBatchMutation.AudiobookListenBatch
    ) {
        writer.C0("fromTime")
        d_2.c.b(writer, customScalarAdapters, value.fromTime)
        writer.C0("toTime")
        d_2.c.b(writer, customScalarAdapters, value.toTime)
        writer.C0("totalTime")
        d_2.c.b(writer, customScalarAdapters, value.totalTime)
    }

    override fun a(
        reader: f_2,
        customScalarAdapters: w_2
    ): ListenTrackingBatchMutation.AudiobookListenBatch {
        var fromTime: Double? = null
        var toTime: Double? = null
        var totalTime: Double? = null
        while (true) {
            when (reader.B1(FIELD_NAMES)) {
                0 -> fromTime = d_2.c.a(reader, customScalarAdapters)
                1 -> toTime = d_2.c.a(reader, customScalarAdapters)
                2 -> totalTime = d_2.c.a(reader, customScalarAdapters)
                else -> break
            }
        }

        // All three times are required, and any missing one makes its !! throw. Values pass
        // through as read, and no ordering between fromTime and toTime is enforced here.
        return ListenTrackingBatchMutation.AudiobookListenBatch(
            fromTime = fromTime!!,
            toTime = toTime!!,
            totalTime = totalTime!!
        )
    }
}
