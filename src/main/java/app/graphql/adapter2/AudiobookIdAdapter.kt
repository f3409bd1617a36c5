package app.graphql.adapter2

import app.model3.PodcastType

object AudiobookIdAdapter : f9.b_2<PodcastType> {
  override fun a(reader: j9.f_2, customScalarAdapters: f9.w_2): PodcastType {
    // A null from the reader fails here with NullPointerException.
    return PodcastType.fromRawValue(reader.N0()!!)
  }

  override fun b(
    writer: j9.g_2,
    customScalarAdapters: f9.w_2,
    value: PodcastType
  ) {
    writer.V0(value.rawValue)
  }
}
