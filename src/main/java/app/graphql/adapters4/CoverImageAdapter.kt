/*
 * Reads and writes one Audiobook: an id plus a nested coverImage object parsed by UrlAdapter.
 * AudiobooksAdapter applies this adapter to each element of its audiobooks array.
 */
package app.graphql.adapters4

import app.reflect.ReflectQuery.Audiobook
import app.reflect.ReflectQuery.CoverImage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CoverImageAdapter : Adapter<Audiobook> {
    /**
     * Only the fields are read here. The obj() wrapper in the caller opens and closes the
     * surrounding JSON object, which is why no beginObject or endObject call appears.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Audiobook {
        var id: String? = null
        var coverImage: CoverImage? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> coverImage = UrlAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An id or coverImage missing from the JSON leaves its variable null, and the !! then
        // throws NullPointerException.
        return Audiobook(
          id = id!!,
          coverImage = coverImage!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Audiobook,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("coverImage")
        UrlAdapter.obj().toJson(writer, customScalarAdapters, value.coverImage)
    }

    private val RESPONSE_NAMES: List<String> = listOf("id", "coverImage")
}
