/*
 * Converts the paged discovery section of the home feed: an optional nextCursor string and a
 * required list of cards. Each card goes through PersonalisedDiscoveryContentAdapter, wrapped with
 * obj(true) so that the card object is buffered and can be rewound while its type is resolved.
 */
package graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.homefeed3.HomeFeedQuery

object PersonalisedDiscoveryAdapter : Adapter<HomeFeedQuery.PersonalisedDiscovery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HomeFeedQuery.PersonalisedDiscovery {
    var nextCursor: String? = null
    var cards: List<HomeFeedQuery.Card>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> nextCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> cards = PersonalisedDiscoveryContentAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing cards key throws here, while a missing or null nextCursor simply leaves it null;
    // an empty list is kept as it is.
    return HomeFeedQuery.PersonalisedDiscovery(
      nextCursor = nextCursor,
      cards = cards!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: HomeFeedQuery.PersonalisedDiscovery) {
    writer.name("nextCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.nextCursor)
    writer.name("cards")
    // Uses the same obj(true).list() chain as fromJson, so writing and reading stay symmetric.
    PersonalisedDiscoveryContentAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.cards)
  }

  private val RESPONSE_NAMES: List<String> = listOf("nextCursor", "cards")
}
