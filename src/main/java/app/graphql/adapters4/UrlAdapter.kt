/*
 * Reads and writes the CoverImage object, which holds a single url string. CoverImageAdapter nests
 * it through obj() for each audiobook's coverImage field.
 */
package app.graphql.adapters4

import app.reflect.ReflectQuery.CoverImage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlAdapter : Adapter<CoverImage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CoverImage {
        var url: String? = null

        // With one name in RESPONSE_NAMES, selectName returns only 0 or -1, so the loop either
        // stores url or stops.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A cover object without a url throws NullPointerException.
        return CoverImage(
          url = url!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CoverImage,
    ) {
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    private val RESPONSE_NAMES: List<String> = listOf("url")
}
