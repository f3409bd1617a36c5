package graphql.adapters

import app.graphql.adapters5.CardAdapter2
import app.homefeed3.HomeFeedQuery
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

object DiscoveryCardAdapter : b_2<HomeFeedQuery.AsPersonalisedDiscoveryContentCard> {
  override fun a(reader: f_2, customScalarAdapters: w_2):
      HomeFeedQuery.AsPersonalisedDiscoveryContentCard {
    var __typename: String? = null
    while (true) {
      when (reader.B1(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // rewind so the fragment fields are read from the same object
    reader.n()
    // __typename is the only named field, so all card content comes from this fragment.
    val fragments = DiscoveryCardFragmentAdapter.a(reader, customScalarAdapters)
    return HomeFeedQuery.AsPersonalisedDiscoveryContentCard(
      __typename = __typename!!,
      fragments = fragments
    )
  }

  override fun b(writer: g_2, customScalarAdapters: w_2,
      value: HomeFeedQuery.AsPersonalisedDiscoveryContentCard) {
    writer.C0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    // No key is written for the fragment, so its fields end up in the same object as __typename.
    DiscoveryCardFragmentAdapter.b(writer, customScalarAdapters, value.fragments)
  }

  private object DiscoveryCardFragmentAdapter :
      b_2<HomeFeedQuery.AsPersonalisedDiscoveryContentCard.HomeFeedCardFragments> {
    override fun a(reader: f_2, customScalarAdapters: w_2):
        HomeFeedQuery.AsPersonalisedDiscoveryContentCard.HomeFeedCardFragments {
      // This rewinds again so the card fields read from the start of the object, whichever caller
      // reached it.
      reader.n()
      return HomeFeedQuery.AsPersonalisedDiscoveryContentCard.HomeFeedCardFragments(
        homeFeedCardBase = CardAdapter2.a(reader, customScalarAdapters)
      )
    }

    override fun b(writer: g_2, customScalarAdapters: w_2,
        value: HomeFeedQuery.AsPersonalisedDiscoveryContentCard.HomeFeedCardFragments) {
      CardAdapter2.b(writer, customScalarAdapters, value.homeFeedCardBase)
    }
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
