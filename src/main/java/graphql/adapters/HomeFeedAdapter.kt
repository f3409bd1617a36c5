/*
 * Maps the top-level data of HomeFeedQuery to and from JSON, one field per top-level selection.
 * Each field is delegated to its own object adapter: ShowHeaderAdapter, ItemListAdapter and
 * PersonalisedDiscoveryAdapter, the last of which reads the discovery cards further down. toJson
 * writes the three fields in the same order as RESPONSE_NAMES.
 */
package graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.homefeed3.HomeFeedQuery

object HomeFeedAdapter : Adapter<HomeFeedQuery.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HomeFeedQuery.Data {
    var promotionByRegion: HomeFeedQuery.PromotionByRegion? = null
    var recall: HomeFeedQuery.Recall? = null
    var personalisedDiscovery: HomeFeedQuery.PersonalisedDiscovery? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> promotionByRegion = ShowHeaderAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> recall = ItemListAdapter.obj().fromJson(reader, customScalarAdapters)
        2 -> personalisedDiscovery = PersonalisedDiscoveryAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // promotionByRegion may be missing or null, but a response without recall or
    // personalisedDiscovery fails here with a NullPointerException from !!.
    return HomeFeedQuery.Data(
      promotionByRegion = promotionByRegion,
      recall = recall!!,
      personalisedDiscovery = personalisedDiscovery!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: HomeFeedQuery.Data) {
    writer.name("promotionByRegion")
    ShowHeaderAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.promotionByRegion)
    writer.name("recall")
    ItemListAdapter.obj().toJson(writer, customScalarAdapters, value.recall)
    writer.name("personalisedDiscovery")
    PersonalisedDiscoveryAdapter.obj().toJson(writer, customScalarAdapters, value.personalisedDiscovery)
  }

  /**
   * The order of this list fixes the indexes matched in the when above: 0 is promotionByRegion, 1
   * is recall, 2 is personalisedDiscovery.
   */
  private val RESPONSE_NAMES: List<String> = listOf("promotionByRegion", "recall", "personalisedDiscovery")
}
