/*
 * Converts the AsYearlyPodcastListeningTime fragment, a __typename and a totalTimeInMinutes
 * number, to and from JSON. fromJson reads fields until selectName reports -1 for the end of the
 * object, then requires both. toJson writes them in the same order as RESPONSE_NAMES.
 */
package app.graphql.adapters4

import app.reflect.ReflectQuery.AsYearlyPodcastListeningTime
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ListeningTimeAdapter : Adapter<AsYearlyPodcastListeningTime> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsYearlyPodcastListeningTime {
        var __typename: String? = null
        var totalTimeInMinutes: Double? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // The number is kept as a Double without rounding, so 90.5 stays 90.5 and 90
                // becomes 90.0.
                1 -> totalTimeInMinutes = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are checked only here, after the loop, so a missing field fails with
        // NullPointerException here rather than during reading.
        return AsYearlyPodcastListeningTime(
          __typename = __typename!!,
          totalTimeInMinutes = totalTimeInMinutes!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AsYearlyPodcastListeningTime,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("totalTimeInMinutes")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.totalTimeInMinutes)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename", "totalTimeInMinutes")
}
