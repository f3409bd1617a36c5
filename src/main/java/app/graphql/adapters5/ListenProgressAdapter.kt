/*
 * Reads and writes EpisodeBase.UserProgress, a two-field progress object with a required Double
 * listenTime and an optional string lastListenDatetime. Unlike AudiobookFragment.UserProgress, it
 * carries no progress field, so only these two names are selected and written.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ListenProgressAdapter : Adapter<EpisodeBase.UserProgress> {
    /**
     * listenTime is required: if it never appears, the !! throws. lastListenDatetime stays null
     * whether it is absent or given as JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpisodeBase.UserProgress {
        var listenTime: Double? = null
        var lastListenDatetime: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> listenTime = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> lastListenDatetime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return EpisodeBase.UserProgress(
            listenTime = listenTime!!,
            lastListenDatetime = lastListenDatetime,
        )
    }

    /**
     * A null lastListenDatetime is still written, as JSON null via NullableStringAdapter, so both
     * keys are always present in the output.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EpisodeBase.UserProgress
    ) {
        writer.name("listenTime")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.listenTime)
        writer.name("lastListenDatetime")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastListenDatetime)
    }

    /**
     * Indexes 0 and 1 here line up with the when branches in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("listenTime", "lastListenDatetime")
}
