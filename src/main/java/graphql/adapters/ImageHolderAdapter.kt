/*
 * Reads and writes HomeFeedQuery.Episode, which carries only a required image object; the image
 * itself is handed to ThemeColorAdapter in both directions.
 */
package graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.homefeed3.HomeFeedQuery

object ImageHolderAdapter : Adapter<HomeFeedQuery.Episode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HomeFeedQuery.Episode {
    var image: HomeFeedQuery.Image1? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> image = ThemeColorAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An episode object that lacks image makes !! throw a NullPointerException; only the episode
    // as a whole is allowed to be null, through EpisodeAdapter's nullable() wrapper.
    return HomeFeedQuery.Episode(
      image = image!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: HomeFeedQuery.Episode) {
    writer.name("image")
    ThemeColorAdapter.obj().toJson(writer, customScalarAdapters, value.image)
  }

  private val RESPONSE_NAMES: List<String> = listOf("image")
}
