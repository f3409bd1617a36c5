/*
 * Converts a Category of PodcastEpisodeAutoRalteTraMutation, which holds only a required "title"
 * string, between JSON and Category.
 */
package app.graphql.adapters3

import app.di.PodcastEpisodeAutoRalteTraMutation.Category
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// JSON adapter for an entry that only carries a title.
object TitleAdapter : Adapter<Category> {
    private val RESPONSE_NAMES: List<String> = listOf<String>("title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Category {
      var title: String? = null

      while (true) {
        // Only index 0 is known, and any other result of selectName ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A category without a title makes !! throw a NullPointerException.
      return Category(
            title = title!!
            )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Category
    ) {
      writer.name("title")
      // The title is written back as a plain JSON string under the same name it was read from.
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
}
