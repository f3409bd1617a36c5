/*
 * Converts a podcast episode entry of the welcome images query between JSON and AsPodcastEpisode;
 * the entry is a "__typename" string and an "imageUrl" string. Unlike the audiobook and podcast
 * entries, the image here is a plain string read by StringAdapter, so no nested object or obj()
 * wrapper is involved.
 */
package app.graphql.adapters3

import app.di.AuthenticationWelcomeImagesQuery.AsPodcastEpisode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// JSON adapter for a podcast episode entry with its image URL.
object ImageUrlAdapter : Adapter<AsPodcastEpisode> {
    private val RESPONSE_NAMES: List<String> = listOf<String>("__typename", "imageUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AsPodcastEpisode {
      var typename: String? = null
      var imageUrl: String? = null

      while (true) {
        // Keys may come in either order, and an index outside 0 and 1 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing typename or imageUrl fails at !!. The URL string is passed on as read, with no
      // format check.
      return AsPodcastEpisode(
            typename = typename!!,
            imageUrl = imageUrl!!
            )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AsPodcastEpisode
    ) {
      // toJson always writes __typename before imageUrl.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      writer.name("imageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    }
}
