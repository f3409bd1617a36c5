/*
 * Reads and writes the home feed Recall object, whose only field is the items list;
 * NewsFeedItemAdapter handles each item.
 */
package graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.homefeed3.HomeFeedQuery.Recall
import app.homefeed3.HomeFeedQuery.Item

public object ItemListAdapter : Adapter<Recall> {
  private val RESPONSE_NAMES: List<String> = listOf("items")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Recall {
    var items: List<Item>? = null

    // The loop ends at the first unlisted name or at the object's end. items must have been read
    // by then, or the !! below throws NullPointerException.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers each item object so that the item's adapter can rewind within it.
        0 -> items =
            NewsFeedItemAdapter.obj(true).list().fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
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
