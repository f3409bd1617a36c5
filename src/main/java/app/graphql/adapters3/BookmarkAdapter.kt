/*
 * Maps the PodcastEpisodeById object of EpisodeBookmarkedQuery to and from JSON, holding just its
 * isBookmarked flag. toJson writes only the name and value, so the surrounding object braces come
 * from the caller, such as an obj() wrapper.
 */
package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.di.EpisodeBookmarkedQuery.PodcastEpisodeById

object BookmarkAdapter : Adapter<PodcastEpisodeById> {
  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PodcastEpisodeById,
  ) {
    writer.name("isBookmarked")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isBookmarked)
  }

  override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
  ): PodcastEpisodeById {
    var isBookmarked: Boolean? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> isBookmarked = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A response without isBookmarked leaves the variable null, and the !! then throws rather than
    // defaulting to false.
    return PodcastEpisodeById(
        isBookmarked = isBookmarked!!,
    )
  }

  private val RESPONSE_NAMES = listOf<String>(
      "isBookmarked"
  )
}
