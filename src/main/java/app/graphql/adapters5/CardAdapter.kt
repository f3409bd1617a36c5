/*
 * Deserializes and serializes the asset of a home feed card as a polymorphic GraphQL field. The
 * __typename is read first and decides whether the CardImageAsset inline fragment is also parsed,
 * by IndexedImageAdapter, from the same JSON object. Neither method opens or closes that object,
 * so the caller must already be positioned inside it.
 */
package app.graphql.adapters5

import app.graphql.adapters5.HomeFeedCardBase.AsCardImageAsset
import app.graphql.adapters5.HomeFeedCardBase.Asset
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object CardAdapter : Adapter<HomeFeedCardBase.Asset> {
    private val RESPONSE_NAMES = listOf<String>(
      "__typename"
    )

    /**
     * Throws IllegalStateException when the object has no __typename. For any typename the
     * condition does not match, the result keeps asCardImageAsset null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Asset {
      var __typename: String? = null
      var asCardImageAsset: AsCardImageAsset? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(__typename != null) {
        "__typename was not found"
      }
      val condition = possibleTypes("CardImageAsset")
      // Matches only when __typename is CardImageAsset. Any other name skips the fragment branch
      // entirely.
      if (condition.evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Read the same object again for the inline fragment
        reader.rewind()
        asCardImageAsset = IndexedImageAdapter.fromJson(reader, customScalarAdapters)
      }
      return Asset(
        __typename = __typename,
        asCardImageAsset = asCardImageAsset
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Asset
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same object, right after __typename, which is the layout
      // fromJson expects to read back.
      if (value.asCardImageAsset != null) {
        IndexedImageAdapter.toJson(writer, customScalarAdapters, value.asCardImageAsset)
      }
    }
}
