/*
 * Reads and writes ReflectQuery's Podcast1, a title and a coverImageUrl string. Names are matched
 * by their position in RESPONSE_NAMES and written back in that same order.
 */
package app.graphql.adapters4

import app.reflect.ReflectQuery.Podcast1
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PodcastAdapter : Adapter<Podcast1> {
    /**
     * The two strings may arrive in either order. A missing one throws at its !!, and a repeated
     * one keeps the last value read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Podcast1 {
        var title: String? = null
        var coverImageUrl: String? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> coverImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Podcast1(
          title = title!!,
          coverImageUrl = coverImageUrl!!
        )
    }

    /**
     * Only names and values are written; the enclosing object must be opened by the caller.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Podcast1,
    ) {
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("coverImageUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.coverImageUrl)
    }

    private val RESPONSE_NAMES: List<String> = listOf("title", "coverImageUrl")
}
