/*
 * Decodes one recommended item of the first-tab query, which may be of several types. __typename
 * is read first. Only when it names UnifiedPlaylist is the object rewound and read again by
 * TrackGroupAdapter. Any other typename yields an item with asUnifiedPlaylist set to null. toJson
 * writes __typename and, when present, the playlist fields into the same object.
 */
package app.graphql.adapter3

import app.car2.CarFirstTabQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object RecommendedItemAdapter : Adapter<CarFirstTabQuery.RecommendedItem> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CarFirstTabQuery.RecommendedItem {
    var asUnifiedPlaylist: CarFirstTabQuery.AsUnifiedPlaylist? = null
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename raises the IllegalStateException below instead of a
    // NullPointerException from !!, as happens in the fragment-based adapters.
    if (typename != null) {
      if (possibleTypes("UnifiedPlaylist").evaluate(
              customScalarAdapters.adapterContext.variables(), typename,
              customScalarAdapters.adapterContext, null)) {
        // The name loop ended at the object's end, so the rewind is needed for TrackGroupAdapter
        // to see the fields.
        reader.rewind()
        asUnifiedPlaylist = TrackGroupAdapter.fromJson(reader, customScalarAdapters)
      }

      return CarFirstTabQuery.RecommendedItem(
        __typename = typename,
        asUnifiedPlaylist = asUnifiedPlaylist
      )
    } else {
      throw kotlin.IllegalStateException("__typename was not found")
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CarFirstTabQuery.RecommendedItem
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.asUnifiedPlaylist != null) {
      TrackGroupAdapter.toJson(writer, customScalarAdapters, value.asUnifiedPlaylist)
    }
  }
}
