package graphql.adapters

import app.homefeed3.HomeFeedQuery
import f9.b_2
import f9.d_2
import f9.k_2
import f9.w_2
import j9.f_2
import j9.g_2

object PersonalisedDiscoveryContentAdapter : b_2<HomeFeedQuery.Card2> {
  override fun a(reader: f_2, customScalarAdapters: w_2):
      HomeFeedQuery.Card2 {
    var __typename: String? = null
    var asPersonalisedDiscoveryContentCard: HomeFeedQuery.AsPersonalisedDiscoveryContentCard? =
        null
    while (true) {
      when (reader.B1(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // The type condition below needs __typename, so a response without it fails here with
    // IllegalStateException.
    if(__typename == null){throw IllegalStateException("__typename was not found")}
    // only read the card fields when the typename matches the type condition
    if (k_2.a(k_2.c("PersonalisedDiscoveryContentCard"),
          customScalarAdapters.e().b(),
          __typename!!,
          customScalarAdapters.e(),
          null)) {
      reader.n()
      asPersonalisedDiscoveryContentCard = DiscoveryCardAdapter.a(reader, customScalarAdapters)
    }
    // For any typename other than PersonalisedDiscoveryContentCard,
    // asPersonalisedDiscoveryContentCard stays null.
    return HomeFeedQuery.Card2(
      __typename = __typename,
      asPersonalisedDiscoveryContentCard = asPersonalisedDiscoveryContentCard
    )
  }

  override fun b(writer: g_2, customScalarAdapters: w_2,
      value: HomeFeedQuery.Card2) {
    writer.C0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    // A null card means the typename did not match, so only __typename is written back.
    if (value.asPersonalisedDiscoveryContentCard != null) {
      DiscoveryCardAdapter.b(writer, customScalarAdapters,
          value.asPersonalisedDiscoveryContentCard)
    }
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
