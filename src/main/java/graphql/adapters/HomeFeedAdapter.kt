package graphql.adapters

import app.homefeed3.HomeFeedQuery
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

object HomeFeedAdapter : b_2<HomeFeedQuery.Data> {
  override fun a(reader: f_2, customScalarAdapters: w_2):
      HomeFeedQuery.Data {
    var promotionByRegion: HomeFeedQuery.PromotionByRegion? = null
    var recall: HomeFeedQuery.Recall? = null
    var personalisedDiscovery: HomeFeedQuery.PersonalisedDiscovery? = null
    while (true) {
      when (reader.B1(RESPONSE_NAMES)) {
        0 -> promotionByRegion = d_2.b(d_2.d(ShowHeaderAdapter)).a(reader, customScalarAdapters)
        1 -> recall = d_2.d(ItemListAdapter).a(reader, customScalarAdapters)
        2 -> personalisedDiscovery = d_2.d(PersonalisedDiscoveryAdapter).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // recall and personalisedDiscovery are required and throw NullPointerException if absent.
    // promotionByRegion may be missing.
    return HomeFeedQuery.Data(
      promotionByRegion = promotionByRegion,
      recall = recall!!,
      personalisedDiscovery = personalisedDiscovery!!
    )
  }

  override fun b(writer: g_2, customScalarAdapters: w_2,
      value: HomeFeedQuery.Data) {
    // All three keys are always written, even when promotionByRegion is null.
    writer.C0("promotionByRegion")
    d_2.b(d_2.d(ShowHeaderAdapter)).b(writer, customScalarAdapters, value.promotionByRegion)
    writer.C0("recall")
    d_2.d(ItemListAdapter).b(writer, customScalarAdapters, value.recall)
    writer.C0("personalisedDiscovery")
    d_2.d(PersonalisedDiscoveryAdapter).b(writer, customScalarAdapters, value.personalisedDiscovery)
  }

  private val RESPONSE_NAMES: List<String> = listOf("promotionByRegion", "recall", "personalisedDiscovery")
}
