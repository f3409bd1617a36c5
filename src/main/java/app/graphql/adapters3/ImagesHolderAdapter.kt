/*
 * Converts a podcast entry of the welcome images query between JSON and AsPodcast: a "__typename"
 * string plus an "images" object that CoverImageUrlAdapter reads and writes. obj() wraps that
 * adapter so the nested object is opened and closed around it. This adapter supplies only its own
 * field names and values.
 */
package app.graphql.adapters3

import app.di.AuthenticationWelcomeImagesQuery.AsPodcast
import app.di.AuthenticationWelcomeImagesQuery.Images
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

// JSON adapter for a podcast entry with its images.
object ImagesHolderAdapter : Adapter<AsPodcast> {
    /**
     * Branch 0 in fromJson reads __typename and branch 1 reads images, matching these positions.
     */
    private val RESPONSE_NAMES: List<String> = listOf<String>("__typename", "images")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AsPodcast {
      var typename: String? = null
      var images: Images? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> images = CoverImageUrlAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If either field is missing, its variable stays null and !! turns it into a
      // NullPointerException.
      return AsPodcast(
            typename = typename!!,
            images = images!!
            )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AsPodcast
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      // Field order on output is fixed: __typename first, then images.
      writer.name("images")
      CoverImageUrlAdapter.obj().toJson(writer, customScalarAdapters, value.images)
    }
}
