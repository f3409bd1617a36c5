/*
 * Converts between a JSON object and EpisodeBase.StreamMedia2, reading the five fields in any
 * order and writing them in a fixed order. Reading collects each field into a nullable local and
 * builds the object only after the reader reports no more matching names.
 */
package app.graphql.adapters5

import app.graphql.adapter2.UserIdAdapter
import app.model3.StreamMediaType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.write

object ContentItemAdapter : Adapter<EpisodeBase.StreamMedia2> {
    /**
     * The object must already be open on the reader. selectName returns the index of the next
     * listed name, so for {"url":"u","duration":30} it yields 4 then 0, and the loop ends when it
     * returns -1. A name seen twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpisodeBase.StreamMedia2 {
        var duration: Int? = null
        var id: String? = null
        var imageUrl: String? = null
        var type: StreamMediaType? = null
        var url: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> type = UserIdAdapter.fromJson(reader, customScalarAdapters)
                4 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The !! checks make duration, id, type and url required: a missing one throws
        // NullPointerException here. An absent imageUrl just stays null.
        return EpisodeBase.StreamMedia2(
            duration = duration!!,
            id = id!!,
            imageUrl = imageUrl,
            type = type!!,
            url = url!!
        )
    }

    /**
     * Writes names and values only, with no beginObject or endObject, so the caller must open and
     * close the object. type goes through the imported write extension rather than toJson.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EpisodeBase.StreamMedia2
    ) {
        writer.name("duration")
        IntAdapter.toJson(writer, customScalarAdapters, value.duration)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("imageUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
        writer.name("type")
        UserIdAdapter.write(writer, customScalarAdapters, value.type)
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    /**
     * Positions in this list are the indexes matched in fromJson, so reordering it without
     * reordering the when branches mismaps fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("duration", "id", "imageUrl", "type", "url")
}
