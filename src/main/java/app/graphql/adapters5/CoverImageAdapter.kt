/*
 * Converts a cover image JSON object with url, mainColor and imageSize to
 * HomeFeedCardBase.CoverImage and back, handing the nested size to SizeAdapter.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CoverImageAdapter: Adapter<HomeFeedCardBase.CoverImage> {

  /**
   * The position of each name is the index selectName returns, matching the when branches 0 to 2.
   */
  private val IMAGE_FIELD_NAMES = listOf("url", "mainColor", "imageSize")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeFeedCardBase.CoverImage {
    var url: String? = null
    var mainColor: String? = null
    var imageSize: HomeFeedCardBase.ImageSize? = null
    // Keys may arrive in any order, and a repeated key overwrites the earlier value; any result
    // outside 0 to 2 ends the loop.
    while (true) {
      when (reader.selectName(IMAGE_FIELD_NAMES)) {
        0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> mainColor = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> imageSize = SizeAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All three fields are required: any left unset makes !! throw NullPointerException.
    return HomeFeedCardBase.CoverImage(url!!, mainColor!!, imageSize!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeFeedCardBase.CoverImage) {
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("mainColor")
    StringAdapter.toJson(writer, customScalarAdapters, value.mainColor)
    writer.name("imageSize")
    SizeAdapter.obj().toJson(writer, customScalarAdapters, value.imageSize)
  }
}
