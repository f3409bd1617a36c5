/*
 * Converts a HomeFeedCardBase card between JSON and Kotlin, including its nested asset,
 * context-resource and item objects. fromJson walks the object once and stores each recognised key
 * in a local variable. It then builds the card, requiring six of the fourteen keys. toJson goes
 * through writeValue, which writes every field back in the same order. Nested objects are
 * delegated to CardAdapter, ContentItemAdapter2 and FeedItemAdapter, each wrapped with obj(true)
 * and either list() or nullable().
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.adapters5.HomeFeedCardBase.Asset
import app.graphql.adapters5.HomeFeedCardBase.ContextResource

/**
 * Adapter for [HomeFeedCardBase]
 */
object CardAdapter2 : Adapter<HomeFeedCardBase> {
  /**
   * The positions in this list are the indices selectName returns, so the when branches below
   * depend on this exact order; adding a field means appending a name here and a matching branch.
   */
  private val RESPONSE_NAMES: List<String> = listOf("cardName", "contextType", "contextText",
      "renderingStyle", "title", "description", "backgroundColor", "colorTheme", "curated",
      "itemsCount", "metadataTrackingId", "assets", "contextResource", "items")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HomeFeedCardBase {
    // Every field starts as null so the constructor call can tell which keys never appeared in the
    // object.
    var cardName: String? = null
    var contextType: String? = null
    var contextText: String? = null
    var renderingStyle: String? = null
    var title: String? = null
    var description: String? = null
    var backgroundColor: String? = null
    var colorTheme: String? = null
    var curated: Boolean? = null
    var itemsCount: Double? = null
    var metadataTrackingId: String? = null
    var assets: List<Asset>? = null
    var contextResource: ContextResource? = null
    var items: List<HomeFeedCardBase.Item>? = null
    // selectName yields the index of one of the listed names; any other result breaks out, and the
    // object is treated as fully read.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // This is a required string: StringAdapter is used without nullable(), unlike contextText
        // below, which accepts JSON null.
        0 -> cardName = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> contextType = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> contextText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> renderingStyle = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> backgroundColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> colorTheme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> curated = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // itemsCount is held as a nullable Double, so a JSON value such as 12 is kept as 12.0.
        9 -> itemsCount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        10 -> metadataTrackingId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Each array element is parsed as an object by CardAdapter. obj(true) enables buffering of
        // that object, and list() maps the JSON array element by element.
        11 ->
            assets=
            CardAdapter.obj(true).list().fromJson(reader, customScalarAdapters)

        12 ->
            contextResource=
            ContentItemAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)

        13 ->
            items=
            FeedItemAdapter.obj(true).list().fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // The !! checks turn any required key that is missing from the payload into a
    // NullPointerException. For example, an object carrying every key except "items" fails here,
    // even though all of its other values parsed.
    return HomeFeedCardBase(cardName = cardName!!, contextType = contextType!!, contextText =
        contextText, renderingStyle = renderingStyle!!, title = title, description = description,
        backgroundColor = backgroundColor, colorTheme = colorTheme, curated = curated!!,
        itemsCount = itemsCount, metadataTrackingId = metadataTrackingId, assets = assets!!,
        contextResource = contextResource, items = items!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HomeFeedCardBase,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  /**
   * Writes only the name/value pairs, in RESPONSE_NAMES order, and never opens or closes the
   * surrounding JSON object. The caller, or the obj wrapper when this adapter is nested, must
   * supply the braces.
   */
  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HomeFeedCardBase,
  ) {
    writer.name("cardName")
    StringAdapter.toJson(writer, customScalarAdapters, value.cardName)
    writer.name("contextType")
    StringAdapter.toJson(writer, customScalarAdapters, value.contextType)
    writer.name("contextText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.contextText)
    writer.name("renderingStyle")
    StringAdapter.toJson(writer, customScalarAdapters, value.renderingStyle)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("backgroundColor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)
    writer.name("colorTheme")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.colorTheme)
    writer.name("curated")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.curated)
    writer.name("itemsCount")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.itemsCount)
    writer.name("metadataTrackingId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.metadataTrackingId)
    writer.name("assets")
    // Lists are written with the same obj(true).list() composition used for reading, so written
    // output has the shape that fromJson expects.
    CardAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.assets)
    writer.name("contextResource")
    ContentItemAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.contextResource)
    writer.name("items")
    FeedItemAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.items)
  }

  const val VERSION: Int = 8
}
