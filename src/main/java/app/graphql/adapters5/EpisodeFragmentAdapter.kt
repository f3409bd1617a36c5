/*
 * Reads and writes the podcast episode variant of a home feed card. fromJson collects the type
 * name, image, categories and bookmark flag in one pass. It then rewinds so FragmentsAdapter can
 * read the same object again through EpisodeAdapter2 and store the result as episodeBase. toJson
 * writes the four fields and then the nested adapter's fields, all into one object that the caller
 * opens and closes.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EpisodeFragmentAdapter : Adapter<HomeFeedCardBase.AsPodcastEpisode1> {
  /**
   * Each index in this list matches one when branch below.
   */
  private val RESPONSE_NAMES = listOf("__typename", "image", "episodeCategories", "isBookmarked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HomeFeedCardBase.AsPodcastEpisode1 {
    var __typename: String? = null
    var image: HomeFeedCardBase.Image? = null
    var episodeCategories: List<HomeFeedCardBase.EpisodeCategory>? = null
    var isBookmarked: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj() wraps MainColorAdapter so that it reads the nested JSON object holding the image
        // fields.
        1 -> image = MainColorAdapter.obj().fromJson(reader, customScalarAdapters)
        // Categories arrive as an array of objects, and the array itself may be null; nullable()
        // turns a JSON null into a null list.
        2 -> episodeCategories = LocalizedItemAdapter.obj().list().nullable()
            .fromJson(reader, customScalarAdapters)
        3 -> isBookmarked = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val fragments = FragmentsAdapter.fromJson(reader, customScalarAdapters)

    // __typename, image and isBookmarked must be present or their !! throws; only
    // episodeCategories may be null.
    return HomeFeedCardBase.AsPodcastEpisode1(__typename!!, image!!, episodeCategories, isBookmarked!!,
        fragments)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HomeFeedCardBase.AsPodcastEpisode1
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("image")
    MainColorAdapter.obj().toJson(writer, customScalarAdapters,
        value.image)
    writer.name("episodeCategories")
    LocalizedItemAdapter.obj().list().nullable().toJson(writer, customScalarAdapters,
        value.episodeCategories)
    writer.name("isBookmarked")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isBookmarked)
    FragmentsAdapter.toJson(writer, customScalarAdapters, value.fragments)
  }

  private object FragmentsAdapter : Adapter<HomeFeedCardBase.AsPodcastEpisode1.EpisodeFragments> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomeFeedCardBase.AsPodcastEpisode1.EpisodeFragments {
      // Rewinds again so EpisodeAdapter2 starts at the object's first name, whatever the caller
      // has already consumed.
      reader.rewind()
      val episodeBase = EpisodeAdapter2.fromJson(reader, customScalarAdapters)
      return HomeFeedCardBase.AsPodcastEpisode1.EpisodeFragments(episodeBase)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HomeFeedCardBase.AsPodcastEpisode1.EpisodeFragments
    ) {
      EpisodeAdapter2.toJson(writer, customScalarAdapters,
          value.episodeBase)
    }
  }
}
