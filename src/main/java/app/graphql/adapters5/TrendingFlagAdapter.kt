package app.graphql.adapters5

import app.graphql.core.CoreAdapters.Adapter
import app.graphql.core.CoreAdapters.Adapters
import app.graphql.core.CoreAdapters.CustomScalarAdapters
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter

object TrendingFlagAdapter : Adapter<HomeFeedCardBase.PodcastSticker> {
    val RESPONSE_NAMES = listOf("trending")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomeFeedCardBase.PodcastSticker {
        var trending: Boolean? = null
        while (true) {
          // Only index 0, trending, is read, and any other result ends the loop.
          when (reader.B1(RESPONSE_NAMES)) {
            0 -> trending = Adapters.boolean.fromJson(reader, customScalarAdapters)
            else ->
              break
          }
        }

        // trending must be non-null here; a missing value throws instead of defaulting to false.
        return HomeFeedCardBase.PodcastSticker(trending!!)
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: HomeFeedCardBase.PodcastSticker
      ) {
        writer.C0("trending")
        Adapters.boolean.toJson(writer,customScalarAdapters,value.trending)
      }
    }
