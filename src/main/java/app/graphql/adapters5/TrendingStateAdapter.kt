package app.graphql.adapters5

import app.graphql.core.CoreAdapters.Adapter
import app.graphql.core.CoreAdapters.Adapters
import app.graphql.core.CoreAdapters.CustomScalarAdapters
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter

/**
 * Same shape as TrendingFlagAdapter, but it builds an AudiobookSticker instead of a
 * PodcastSticker.
 */
object TrendingStateAdapter : Adapter<HomeFeedCardBase.AudiobookSticker> {
    val RESPONSE_NAMES = listOf("trending")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeFeedCardBase.AudiobookSticker {
      var trending: Boolean? = null
      while (true) {
        when (reader.B1(RESPONSE_NAMES)) {
          0 -> trending = Adapters.boolean.fromJson(reader, customScalarAdapters)
          else ->
            break
        }
      }
      // A missing trending value throws rather than defaulting to false.
      return HomeFeedCardBase.AudiobookSticker(trending!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: HomeFeedCardBase.AudiobookSticker
    ) {
          writer.C0("trending")
          Adapters.boolean.toJson(writer, customScalarAdapters, value.trending)

    }
}
