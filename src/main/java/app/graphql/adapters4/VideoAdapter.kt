/*
 * Converts the AsCreatorGreeting fragment, made of a __typename, an integer duration and two
 * strings, to and from JSON. fromJson keeps one nullable slot per field and fills it when
 * selectName names that field, then demands all four once the object ends. toJson writes them in
 * RESPONSE_NAMES order.
 */
package app.graphql.adapters4

import app.reflect.ReflectQuery.AsCreatorGreeting
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VideoAdapter : Adapter<AsCreatorGreeting> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsCreatorGreeting {
        var __typename: String? = null
        var duration: Int? = null
        var videoUrl: String? = null
        var imageUrl: String? = null

        while(true) {
            // Field order in the JSON does not matter. If videoUrl comes before a duration of 30,
            // selectName returns 2 and then 1, storing the URL and then 30 in the matching slots.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // IntAdapter reads the duration as a Kotlin Int, unlike the Double fields of the
                // listening-time adapters.
                1 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> videoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AsCreatorGreeting(
          __typename = __typename!!,
          duration = duration!!,
          videoUrl = videoUrl!!,
          imageUrl = imageUrl!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AsCreatorGreeting,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("duration")
        IntAdapter.toJson(writer, customScalarAdapters, value.duration)
        writer.name("videoUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.videoUrl)
        writer.name("imageUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename", "duration", "videoUrl", "imageUrl")
}
