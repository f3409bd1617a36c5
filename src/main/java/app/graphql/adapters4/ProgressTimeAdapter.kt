/*
 * Maps the AsYearlyAudiobookListeningTime fragment to and from JSON. It has the same two-field
 * shape that ListeningTimeAdapter uses for its podcast counterpart, but it is bound to a different
 * Kotlin type, so neither adapter can stand in for the other.
 */
package app.graphql.adapters4

import app.reflect.ReflectQuery.AsYearlyAudiobookListeningTime
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProgressTimeAdapter : Adapter<AsYearlyAudiobookListeningTime> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsYearlyAudiobookListeningTime {
        var __typename: String? = null
        var totalTimeInMinutes: Double? = null

        // The loop accepts the two fields in either order. If totalTimeInMinutes comes before
        // __typename, selectName returns 1, then 0, then -1 to end.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> totalTimeInMinutes = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A null left by a missing field throws at the !! here.
        return AsYearlyAudiobookListeningTime(
          __typename = __typename!!,
          totalTimeInMinutes = totalTimeInMinutes!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AsYearlyAudiobookListeningTime,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("totalTimeInMinutes")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.totalTimeInMinutes)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename", "totalTimeInMinutes")
}
