package app.graphql.adapters5

import app.graphql.api.Adapter
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter

object ListenProgressAdapter2 : Adapter<PodcastEpisodeGraphqlFragment.EpisodeUserProgress> {
    private val RESPONSE_NAMES = listOf(
        "progress",
        "listenTime",
        "lastListenDatetime",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PodcastEpisodeGraphqlFragment.EpisodeUserProgress {
        var progress: Double? = null
        var listenTime: Double? = null
        var lastListenDatetime: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> progress = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> listenTime = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> lastListenDatetime = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Only listenTime is required. progress and lastListenDatetime stay null if their keys
        // never appear, while a missing listenTime throws at the !!.
        return PodcastEpisodeGraphqlFragment.EpisodeUserProgress(
            progress = progress,
            listenTime = listenTime!!,
            lastListenDatetime = lastListenDatetime
        )
    }

    /**
     * Every key is written, even when its value is null, so the output always carries all three
     * names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PodcastEpisodeGraphqlFragment.EpisodeUserProgress) {
        writer.name("progress")
        Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.progress)

        writer.name("listenTime")
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.listenTime)

        writer.name("lastListenDatetime")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastListenDatetime)
    }
}
