/*
 * Converts a podcast home-feed card variant between JSON and HomeFeedCardBase.AsPodcast, with
 * __typename, id and title all required. fromJson gathers the three strings in whatever order they
 * arrive and then builds the object, while toJson writes the same three names back in a fixed
 * order.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CategoryAdapter : Adapter<HomeFeedCardBase.AsPodcast> {
    private val FIELD_NAMES = listOf("__typename", "id", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeFeedCardBase.AsPodcast {
        var typename: String? = null
        var id: String? = null
        var title: String? = null

        while (true) {
            // selectName yields the position of the matched name in FIELD_NAMES, so 0, 1 and 2
            // line up with the three vars. Any other result ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return HomeFeedCardBase.AsPodcast(
            typename!!,
            id!!,
            title!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeFeedCardBase.AsPodcast) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
}
