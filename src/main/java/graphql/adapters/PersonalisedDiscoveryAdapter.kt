package graphql.adapters

import app.homefeed3.HomeFeedQuery
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

object PersonalisedDiscoveryAdapter : b_2<HomeFeedQuery.PersonalisedDiscovery> {
  override fun a(reader: f_2, customScalarAdapters: w_2):
      HomeFeedQuery.PersonalisedDiscovery {
    var nextCursor: String? = null
    var cards: List<HomeFeedQuery.Card2>? = null
    while (true) {
      when (reader.B1(RESPONSE_NAMES)) {
        0 -> nextCursor = d_2.i.a(reader, customScalarAdapters)
        1 -> cards = d_2.a(d_2.c(PersonalisedDiscoveryContentAdapter, true)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // cards is required and throws NullPointerException if absent. nextCursor may be null.
    return HomeFeedQuery.PersonalisedDiscovery(
      nextCursor = nextCursor,
      cards = cards!!
    )
  }

  override fun b(writer: g_2, customScalarAdapters: w_2,
      value: HomeFeedQuery.PersonalisedDiscovery) {
    writer.C0("nextCursor")
    d_2.i.b(writer, customScalarAdapters,
        value.nextCursor)
    writer.C0("cards")
    d_2.a(d_2.c(PersonalisedDiscoveryContentAdapter, true)).b(writer, customScalarAdapters, value.cards)
  }

  private val RESPONSE_NAMES: List<String> = listOf("nextCursor", "cards")
}
