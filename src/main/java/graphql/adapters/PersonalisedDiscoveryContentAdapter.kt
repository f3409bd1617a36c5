/*
 * Decodes one discovery card whose concrete type is known only from __typename. fromJson reads the
 * typename. Only when it matches PersonalisedDiscoveryContentCard does it rewind and let
 * DiscoveryCardAdapter read the whole object. Any other typename yields a Card with that typename
 * and a null variant. toJson writes __typename and appends the variant's fields only when one is
 * present.
 */
package graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import app.homefeed3.HomeFeedQuery

object PersonalisedDiscoveryContentAdapter : Adapter<HomeFeedQuery.Card> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HomeFeedQuery.Card {
    var __typename: String? = null
    var asPersonalisedDiscoveryContentCard: HomeFeedQuery.AsPersonalisedDiscoveryContentCard? =
        null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without a typename no type condition can be evaluated, so decoding stops with an
    // IllegalStateException.
    if(__typename == null){throw IllegalStateException("__typename was not found")}
    // only read the card fields when the typename matches the type condition
    if (possibleTypes("PersonalisedDiscoveryContentCard").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename!!,
          customScalarAdapters.adapterContext,
          null)) {
      // The typename scan has already moved the reader forward. Rewinding returns it to the first
      // field, which relies on the buffered reader supplied by the obj(true) caller.
      reader.rewind()
      asPersonalisedDiscoveryContentCard = DiscoveryCardAdapter.fromJson(reader, customScalarAdapters)
    }
    return HomeFeedQuery.Card(
      __typename = __typename,
      asPersonalisedDiscoveryContentCard = asPersonalisedDiscoveryContentCard
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: HomeFeedQuery.Card) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.asPersonalisedDiscoveryContentCard != null) {
      DiscoveryCardAdapter.toJson(writer, customScalarAdapters,
          value.asPersonalisedDiscoveryContentCard)
    }
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
