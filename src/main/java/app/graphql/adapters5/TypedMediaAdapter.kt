/*
 * Converts between JSON and StreamMediaFragment, which carries the same duration, type, url and
 * optional imageUrl as EpisodeBase.StreamMedia2 but no id. The read path gathers fields into
 * nullable locals until selectName returns -1, then enforces the required ones. The write path
 * emits the four fields in a fixed order.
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

object TypedMediaAdapter : Adapter<StreamMediaFragment> {
    /**
     * Field order in the input is free: {"imageUrl":null,"url":"u","duration":12,"type":…} selects
     * 3, 2, 0 and then 1. An imageUrl given as null and one left out both end as null.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): StreamMediaFragment {
        var duration: Int? = null
        var type: StreamMediaType? = null
        var url: String? = null
        var imageUrl: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> type = UserIdAdapter.fromJson(reader, customScalarAdapters)
                2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // duration, type and url are required, and whichever is missing throws
        // NullPointerException through !!.
        return StreamMediaFragment(
            duration = duration!!,
            type = type!!,
            url = url!!,
            imageUrl = imageUrl,
        )
    }

    /**
     * The caller opens and closes the object. type is written with the imported write extension,
     * and the other fields with their adapters' toJson.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StreamMediaFragment,
    ) {
        writer.name("duration")
        IntAdapter.toJson(writer, customScalarAdapters, value.duration)
        writer.name("type")
        UserIdAdapter.write(writer, customScalarAdapters, value.type)
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("imageUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    }

    /**
     * Indexes here are the branch numbers in fromJson. This order differs from
     * ContentItemAdapter's list, so each adapter must be kept in step with its own list.
     */
    private val RESPONSE_NAMES: List<String> = listOf("duration", "type", "url", "imageUrl")
}
