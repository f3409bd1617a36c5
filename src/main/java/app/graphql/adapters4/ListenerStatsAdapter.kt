package app.graphql.adapters4

import app.reflect.ReflectQuery.Podcast
import app.reflect.ReflectQuery.TopListenerAchievement
import f9.Adapter
import f9.CustomScalarAdapters
import f9.DoubleAdapter
import f9.StringAdapter
import f9.obj
import j9.JsonReader
import j9.JsonWriter

object ListenerStatsAdapter : Adapter<TopListenerAchievement> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopListenerAchievement {
        var __typename: String? = null
        var listenerTopPercentage: Double? = null
        var podcast: Podcast? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // This is read as a Double, so fractional values such as 2.5 keep their decimals.
                1 -> listenerTopPercentage = DoubleAdapter.fromJson(reader, customScalarAdapters)
                // The nested podcast object is parsed entirely by PodcastAdapter.
                2 -> podcast = PodcastAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All three fields are required. A missing field throws NullPointerException rather than
        // yielding null.
        return TopListenerAchievement(
          __typename = __typename!!,
          listenerTopPercentage = listenerTopPercentage!!,
          podcast = podcast!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TopListenerAchievement,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("listenerTopPercentage")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.listenerTopPercentage)
        writer.name("podcast")
        // This mirrors the adapter chain used when reading.
        PodcastAdapter.obj().toJson(writer, customScalarAdapters, value.podcast)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename", "listenerTopPercentage", "podcast")
}
