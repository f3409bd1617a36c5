/*
 * Converts one audiobook listen batch entry from ListenTrackingBatchMutation, made of three
 * required numbers, "fromTime", "toTime" and "totalTime", each read and written with
 * DoubleAdapter. ListenBatchAdapter applies this adapter through obj().list() to every element of
 * its audiobook array.
 */
package app.graphql.adapters3

import app.di.ListenTrackingBatchMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TimeRangeAdapter : Adapter<ListenTrackingBatchMutation.AudiobookListenBatch> {
    private val FIELD_NAMES = listOf("fromTime", "toTime", "totalTime")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ListenTrackingBatchMutation.AudiobookListenBatch
    ) {
        writer.name("fromTime")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.fromTime)
        writer.name("toTime")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.toTime)
        writer.name("totalTime")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.totalTime)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ListenTrackingBatchMutation.AudiobookListenBatch {
        var fromTime: Double? = null
        var toTime: Double? = null
        var totalTime: Double? = null
        // For {"fromTime": 10.0, "toTime": 25.5, "totalTime": 15.5}, selectName yields 0, 1 and 2
        // in turn, then a result with no branch, which breaks the loop. The keys may arrive in any
        // order, since each index sets its own variable; any key left unread makes its !! below
        // throw.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> fromTime = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> toTime = DoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> totalTime = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ListenTrackingBatchMutation.AudiobookListenBatch(
            fromTime = fromTime!!,
            toTime = toTime!!,
            totalTime = totalTime!!
        )
    }
}
