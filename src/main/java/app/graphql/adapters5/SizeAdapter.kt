/*
 * Maps an image size object to HomeFeedCardBase.ImageSize, with required width and height Doubles
 * read and written in that order.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SizeAdapter : Adapter<HomeFeedCardBase.ImageSize> {
  private val RESPONSE_NAMES = listOf("width", "height")
  /**
   * If either dimension is absent, the !! in the return throws before an ImageSize is built.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeFeedCardBase.ImageSize {
    var _width: Double? = null
    var _height: Double? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // {"width": 640, "height": 360} yields ImageSize(640.0, 360.0). Input field order does not
        // matter, since selectName picks the branch by name.
        0 -> _width = DoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> _height = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> return HomeFeedCardBase.ImageSize(
                width = _width!!,
                height = _height!!
        )
      }
    }
  }

  /**
   * Writes only the two fields, so the enclosing object is opened and closed by the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeFeedCardBase.ImageSize) {
    writer.name("width")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.width)
    writer.name("height")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.height)
  }
}
