/*
 * Maps a listening-progress JSON object to AudiobookFragment.UserProgress and back, and serves as
 * the nested object inside LibraryStatusAdapter. Of its three fields only listenTime must be
 * present, while progress and lastListenDatetime may be missing or null.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ListeningProgressAdapter : Adapter<AudiobookFragment.UserProgress> {
    private val FIELD_NAMES = listOf("progress", "listenTime", "lastListenDatetime")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudiobookFragment.UserProgress {
        var progress: Double? = null
        var listenTime: Double? = null
        var lastListenDatetime: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> progress = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                // Unlike its neighbours, listenTime uses the non-nullable DoubleAdapter, so the
                // field is expected to carry a number.
                1 -> listenTime = DoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> lastListenDatetime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // For {"listenTime": 120.5} the result is UserProgress(null, 120.5, null). A payload
        // lacking listenTime throws at the !! below.
        return AudiobookFragment.UserProgress(
            progress,
            listenTime!!,
            lastListenDatetime
        )
    }

    /**
     * Writes all three names and emits null for absent optional values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AudiobookFragment.UserProgress) {
        writer.name("progress")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.progress)
        writer.name("listenTime")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.listenTime)
        writer.name("lastListenDatetime")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastListenDatetime)
    }
}
