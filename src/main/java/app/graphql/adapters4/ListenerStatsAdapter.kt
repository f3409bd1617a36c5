/*
 * Converts the AsTopListenerAchievement fragment, which has three required fields, between JSON
 * and its Kotlin class. The nested podcast object is parsed and written by PodcastAdapter wrapped
 * in obj(). fromJson collects fields as they come and builds the object when the reader runs out
 * of listed fields; toJson emits them in the list's order.
 */
package app.graphql.adapters4

import app.reflect.ReflectQuery.Podcast1
import app.reflect.ReflectQuery.AsTopListenerAchievement
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ListenerStatsAdapter : Adapter<AsTopListenerAchievement> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsTopListenerAchievement {
        var __typename: String? = null
        var listenerTopPercentage: Double? = null
        var podcast: Podcast1? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // DoubleAdapter accepts any JSON number, so a value written as 5 arrives as 5.0.
                1 -> listenerTopPercentage = DoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> podcast = PodcastAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If a field appears twice, the later value overwrites the earlier one; if a field is
        // absent, its !! throws NullPointerException.
        return AsTopListenerAchievement(
          __typename = __typename!!,
          listenerTopPercentage = listenerTopPercentage!!,
          podcast = podcast!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AsTopListenerAchievement,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("listenerTopPercentage")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.listenerTopPercentage)
        writer.name("podcast")
        PodcastAdapter.obj().toJson(writer, customScalarAdapters, value.podcast)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename", "listenerTopPercentage", "podcast")
}
