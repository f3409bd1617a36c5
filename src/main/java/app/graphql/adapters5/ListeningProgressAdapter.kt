package app.graphql.adapters5

import f9.Adapter
import f9.Adapters
import f9.CustomScalarAdapters
import j9.JsonReader
import j9.JsonWriter

object ListeningProgressAdapter : Adapter<AudiobookFragment.UserProgress> {
    private val FIELD_NAMES = listOf("progress", "listenTime", "lastListenDatetime")
    /**
     * only listenTime is required; progress and lastListenDatetime may be null
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudiobookFragment.UserProgress {
        var progress: Double? = null
        var listenTime: Double? = null
        // kept as the raw string, with no date parsing here
        var lastListenDatetime: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> progress = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> listenTime = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> lastListenDatetime = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // listenTime throws NullPointerException when absent, even if the other two were read
        return AudiobookFragment.UserProgress(
            progress,
            listenTime!!,
            lastListenDatetime
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AudiobookFragment.UserProgress) {
        writer.name("progress")
        Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.progress)
        writer.name("listenTime")
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.listenTime)
        // null values still get their key written
        writer.name("lastListenDatetime")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastListenDatetime)
    }
}
