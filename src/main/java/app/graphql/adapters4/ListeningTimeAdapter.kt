package app.graphql.adapters4

import app.reflect.ReflectQuery.YearlyPodcastListeningTime
import f9.Adapter
import f9.CustomScalarAdapters
import f9.DoubleAdapter
import f9.StringAdapter
import j9.JsonReader
import j9.JsonWriter

object ListeningTimeAdapter : Adapter<YearlyPodcastListeningTime> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YearlyPodcastListeningTime {
        var __typename: String? = null
        var totalTimeInMinutes: Double? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // Minutes are a Double, so a value like 45.25 keeps its fraction.
                1 -> totalTimeInMinutes = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required. A missing one throws NullPointerException.
        return YearlyPodcastListeningTime(
          __typename = __typename!!,
          totalTimeInMinutes = totalTimeInMinutes!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: YearlyPodcastListeningTime,
    ) {
        // Output key order matches RESPONSE_NAMES.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("totalTimeInMinutes")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.totalTimeInMinutes)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename", "totalTimeInMinutes")
}
