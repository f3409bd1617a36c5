/*
 * Converts the single required trending boolean of a podcast sticker between JSON and
 * HomeFeedCardBase.PodcastSticker. It writes only the field, so the caller supplies the enclosing
 * object.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TrendingFlagAdapter : Adapter<HomeFeedCardBase.PodcastSticker> {
    val RESPONSE_NAMES = listOf("trending")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomeFeedCardBase.PodcastSticker {
        var trending: Boolean? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> trending = BooleanAdapter.fromJson(reader, customScalarAdapters)
            else ->
              break
          }
        }

        // {"trending":true} gives PodcastSticker(true), while an object without trending leaves
        // the variable null and the !! throws NullPointerException.
        return HomeFeedCardBase.PodcastSticker(trending!!)
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: HomeFeedCardBase.PodcastSticker
      ) {
        writer.name("trending")
        BooleanAdapter.toJson(writer,customScalarAdapters,value.trending)
      }
    }
