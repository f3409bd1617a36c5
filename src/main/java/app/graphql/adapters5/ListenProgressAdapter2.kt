/*
 * Maps a podcast episode's listening progress to and from JSON. Only listenTime is required.
 * progress and lastListenDatetime may be JSON null or missing, and the datetime stays an unparsed
 * string.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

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

        // Fields may arrive in any order. Each selectName index picks the matching adapter, and
        // any other index ends the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> progress = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> listenTime = DoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> lastListenDatetime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // For example, {"listenTime": 42.0} gives progress = null, listenTime = 42.0 and
        // lastListenDatetime = null. An object without listenTime throws NullPointerException at
        // listenTime!!.
        return PodcastEpisodeGraphqlFragment.EpisodeUserProgress(
            progress = progress,
            listenTime = listenTime!!,
            lastListenDatetime = lastListenDatetime
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PodcastEpisodeGraphqlFragment.EpisodeUserProgress) {
        // No beginObject or endObject is written here, so the caller must already have the
        // enclosing object open.
        writer.name("progress")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.progress)

        writer.name("listenTime")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.listenTime)

        writer.name("lastListenDatetime")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastListenDatetime)
    }
}
