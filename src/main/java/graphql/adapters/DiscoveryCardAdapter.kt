/*
 * Converts the personalised discovery content card between JSON and
 * HomeFeedQuery.AsPersonalisedDiscoveryContentCard. fromJson first scans the object for
 * __typename, then rewinds. It then hands the same object to the private fragment adapter, which
 * lets CardAdapter2 read the shared card fields. toJson mirrors this: it writes __typename, then
 * the fragment fields into the same open object, so the card fields sit beside __typename rather
 * than in a nested object. Both directions write fields only, so an object must already be open
 * when they are called.
 */
package graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters5.CardAdapter2
import app.homefeed3.HomeFeedQuery

object DiscoveryCardAdapter : Adapter<HomeFeedQuery.AsPersonalisedDiscoveryContentCard> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HomeFeedQuery.AsPersonalisedDiscoveryContentCard {
    // Stays null if the object has no __typename, and the !! below then throws a
    // NullPointerException.
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // rewind so the fragment fields are read from the same object
    reader.rewind()
    val fragments = DiscoveryCardFragmentAdapter.fromJson(reader, customScalarAdapters)
    return HomeFeedQuery.AsPersonalisedDiscoveryContentCard(
      __typename = __typename!!,
      fragments = fragments
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: HomeFeedQuery.AsPersonalisedDiscoveryContentCard) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    DiscoveryCardFragmentAdapter.toJson(writer, customScalarAdapters, value.fragments)
  }

  private object DiscoveryCardFragmentAdapter :
      Adapter<HomeFeedQuery.AsPersonalisedDiscoveryContentCard.Fragments> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomeFeedQuery.AsPersonalisedDiscoveryContentCard.Fragments {
      // Rewinds on its own as well, so it starts at the first field whether or not its caller has
      // already rewound.
      reader.rewind()
      return HomeFeedQuery.AsPersonalisedDiscoveryContentCard.Fragments(
        homeFeedCardBase = CardAdapter2.fromJson(reader, customScalarAdapters)
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: HomeFeedQuery.AsPersonalisedDiscoveryContentCard.Fragments) {
      CardAdapter2.toJson(writer, customScalarAdapters, value.homeFeedCardBase)
    }
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
