package app.graphql.adapters5

import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters

/**
 * Adapter for [HomeFeedCardBase]
 */
object CardAdapter2 : Adapter<HomeFeedCardBase> {
  /**
   * Positions are fromJson branch numbers, from 0 for cardName to 13 for items. Keep the list and
   * the branches in step when adding a field.
   */
  private val RESPONSE_NAMES: List<String> = listOf("cardName", "contextType", "contextText",
      "renderingStyle", "title", "description", "backgroundColor", "colorTheme", "curated",
      "itemsCount", "metadataTrackingId", "assets", "contextResource", "items")

  /**
   * Required keys are cardName, contextType, renderingStyle, curated, assets and items. Every
   * other key may be absent or null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HomeFeedCardBase {
    var cardName: String? = null
    var contextType: String? = null
    var contextText: String? = null
    var renderingStyle: String? = null
    var title: String? = null
    var description: String? = null
    var backgroundColor: String? = null
    var colorTheme: String? = null
    var curated: Boolean? = null
    // itemsCount is held as a nullable Double, so a JSON count of 12 is read as 12.0.
    var itemsCount: Double? = null
    var metadataTrackingId: String? = null
    var assets: List<Asset>? = null
    var contextResource: ContextResource? = null
    var items: List<FeedItem>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cardName = Adapters.string.fromJson(reader, customScalarAdapters)
        1 -> contextType = Adapters.string.fromJson(reader, customScalarAdapters)
        2 -> contextText = Adapters.nullableString.fromJson(reader, customScalarAdapters)
        3 -> renderingStyle = Adapters.string.fromJson(reader, customScalarAdapters)
        4 -> title = Adapters.nullableString.fromJson(reader, customScalarAdapters)
        5 -> description = Adapters.nullableString.fromJson(reader, customScalarAdapters)
        6 -> backgroundColor = Adapters.nullableString.fromJson(reader, customScalarAdapters)
        7 -> colorTheme = Adapters.nullableString.fromJson(reader, customScalarAdapters)
        8 -> curated = Adapters.boolean.fromJson(reader, customScalarAdapters)
        9 -> itemsCount = Adapters.nullableDouble.fromJson(reader, customScalarAdapters)
        10 -> metadataTrackingId = Adapters.nullableString.fromJson(reader, customScalarAdapters)
        // Unlike contextResource, assets has no nullable wrapper and is required below. An empty
        // array still yields an empty list.
        11 ->
            assets=
            Adapters.list(Adapters.elements(CardAdapter,
            true)).fromJson(reader, customScalarAdapters)

        // contextResource is the only nested object that may be null.
        12 ->
            contextResource=
            Adapters.nullable(Adapters.elements(ContentItemAdapter2,
            true)).fromJson(reader, customScalarAdapters)

        13 ->
            items=
            Adapters.list(Adapters.elements(FeedItemAdapter,
            true)).fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // Any required key not seen in the JSON throws NullPointerException here, without naming the
    // key.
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
   * Writes all fourteen keys in RESPONSE_NAMES order into an object the caller has opened. Null
   * values are written as null, not omitted.
   */
  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HomeFeedCardBase,
  ) {
    writer.name("cardName")
    Adapters.string.toJson(writer, customScalarAdapters, value.cardName)
    writer.name("contextType")
    Adapters.string.toJson(writer, customScalarAdapters, value.contextType)
    writer.name("contextText")
    Adapters.nullableString.toJson(writer, customScalarAdapters, value.contextText)
    writer.name("renderingStyle")
    Adapters.string.toJson(writer, customScalarAdapters, value.renderingStyle)
    writer.name("title")
    Adapters.nullableString.toJson(writer, customScalarAdapters, value.title)
    writer.name("description")
    Adapters.nullableString.toJson(writer, customScalarAdapters, value.description)
    writer.name("backgroundColor")
    Adapters.nullableString.toJson(writer, customScalarAdapters, value.backgroundColor)
    writer.name("colorTheme")
    Adapters.nullableString.toJson(writer, customScalarAdapters, value.colorTheme)
    writer.name("curated")
    Adapters.boolean.toJson(writer, customScalarAdapters, value.curated)
    writer.name("itemsCount")
    Adapters.nullableDouble.toJson(writer, customScalarAdapters, value.itemsCount)
    writer.name("metadataTrackingId")
    Adapters.nullableString.toJson(writer, customScalarAdapters, value.metadataTrackingId)
    writer.name("assets")
    Adapters.list(Adapters.elements(CardAdapter,
        true)).toJson(writer, customScalarAdapters, value.assets)
    writer.name("contextResource")
    Adapters.nullable(Adapters.elements(ContentItemAdapter2,
        true)).toJson(writer, customScalarAdapters, value.contextResource)
    writer.name("items")
    Adapters.list(Adapters.elements(FeedItemAdapter,
        true)).toJson(writer, customScalarAdapters, value.items)
  }

  const val VERSION: Int = 8
}
