/*
 * Converts the single required trending boolean of an audiobook sticker to and from
 * HomeFeedCardBase.AudiobookSticker. It matches TrendingFlagAdapter field for field and differs
 * only in the target type.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TrendingStateAdapter : Adapter<HomeFeedCardBase.AudiobookSticker> {
    val RESPONSE_NAMES = listOf("trending")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeFeedCardBase.AudiobookSticker {
      var trending: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> trending = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else ->
            break
        }
      }
      // {"trending":false} yields AudiobookSticker(false), and an object without the field throws
      // at the !!.
      return HomeFeedCardBase.AudiobookSticker(trending!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: HomeFeedCardBase.AudiobookSticker
    ) {
          writer.name("trending")
          BooleanAdapter.toJson(writer, customScalarAdapters, value.trending)

    }
}
