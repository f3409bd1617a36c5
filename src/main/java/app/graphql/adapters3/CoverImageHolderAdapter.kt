/*
 * Converts an audiobook entry of the welcome images query between JSON and AsAudiobook; the entry
 * holds a "__typename" string and a nested "coverImage" object. The cover image is delegated to
 * UrlAdapter wrapped by obj(), which handles the braces of that nested object. This adapter
 * handles only the two field names and their values.
 */
package app.graphql.adapters3

import app.di.AuthenticationWelcomeImagesQuery.AsAudiobook
import app.di.AuthenticationWelcomeImagesQuery.CoverImage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

// JSON adapter for an audiobook entry with its cover image.
object CoverImageHolderAdapter : Adapter<AsAudiobook> {
    /**
     * The position of each name is the branch number in fromJson: 0 for __typename and 1 for
     * coverImage.
     */
    private val RESPONSE_NAMES: List<String> = listOf<String>("__typename", "coverImage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AsAudiobook {
      var typename: String? = null
      var coverImage: CoverImage? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is kept as read, and nothing here checks which type it names.
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The cover image is read through UrlAdapter, wrapped the same way as when toJson writes it.
          1 -> coverImage = UrlAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required, so a response missing either one fails at !! with a
      // NullPointerException.
      return AsAudiobook(
            typename = typename!!,
            coverImage = coverImage!!
            )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AsAudiobook
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      writer.name("coverImage")
      UrlAdapter.obj().toJson(writer, customScalarAdapters, value.coverImage)
    }
}
