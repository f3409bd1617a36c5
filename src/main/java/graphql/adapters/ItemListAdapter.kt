package graphql.adapters

import app.homefeed3.HomeFeedQuery.Recall
import app.homefeed.NewsFeedItem
import f9.Adapter
import f9.CustomScalarAdapters
import f9.list
import f9.obj
import j9.JsonReader
import j9.JsonWriter

/**
 * Reads the "items" list. Any other name, or the end of the object, stops the loop.
 */
public object ItemListAdapter : Adapter<Recall> {
  private val RESPONSE_NAMES: List<String> = listOf("items")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Recall {
    var items: List<NewsFeedItem>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> items =
            NewsFeedItemAdapter.obj(true).list().fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    // A response without "items" throws here. An empty list is kept as empty.
    return Recall(
      items = items!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Recall,
  ) {
    writer.name("items")
    NewsFeedItemAdapter.obj(true).list().toJson(writer, customScalarAdapters,
        value.items)
  }
}
