/*
 * Reads and writes the home feed PromotionByRegion object: five required strings and an optional
 * podcast. fromJson accepts the listed fields in any order and stops at the first unlisted name or
 * the object's end. toJson writes all six fields in a fixed order.
 */
package graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.homefeed3.HomeFeedQuery
import app.homefeed3.HomeFeedQuery.PromotionByRegion

object ShowHeaderAdapter : Adapter<PromotionByRegion> {
  private val RESPONSE_NAMES: List<String> = listOf("title", "description", "bannerArtworkUrl",
      "colorTheme", "backgroundColor", "podcast")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromotionByRegion {
    var title: kotlin.String? = null
    var description: kotlin.String? = null
    var bannerArtworkUrl: kotlin.String? = null
    var colorTheme: kotlin.String? = null
    var backgroundColor: kotlin.String? = null
    var podcast: HomeFeedQuery.Podcast? = null

    // Any listed field that is not read before the loop stops stays null. For the five strings,
    // the !! checks below turn that into a NullPointerException.
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> bannerArtworkUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> colorTheme = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> backgroundColor = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the podcast object so that PodcastRefAdapter can rewind inside it.
        // nullable maps a JSON null to a null podcast.
        5 -> podcast =
            PodcastRefAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return PromotionByRegion(
      title = title!!,
      description = description!!,
      bannerArtworkUrl = bannerArtworkUrl!!,
      colorTheme = colorTheme!!,
      backgroundColor = backgroundColor!!,
      podcast = podcast
    )
  }

  /**
   * Writes names and values only; the caller opens and closes the enclosing object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PromotionByRegion,
  ) {
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name("description")
    StringAdapter.toJson(writer, customScalarAdapters, value.description)

    writer.name("bannerArtworkUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.bannerArtworkUrl)

    writer.name("colorTheme")
    StringAdapter.toJson(writer, customScalarAdapters, value.colorTheme)

    writer.name("backgroundColor")
    StringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)

    // podcast is always written, as JSON null when it is absent.
    writer.name("podcast")
    PodcastRefAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.podcast)
  }
}
