package app.graphql.adapter2

import app.model3.RecallItemType

object PodcastIdAdapter : f9.b_2<RecallItemType> {
  override fun a(reader: j9.f_2, customScalarAdapters: f9.w_2):
      RecallItemType {
    // A null from the reader fails here with NullPointerException.
    return RecallItemType.fromRawValue(reader.N0()!!)
  }

  override fun b(
    writer: j9.g_2,
    customScalarAdapters: f9.w_2,
    value: RecallItemType
  ) {
    // Writes value.value, where the other enum adapters here write rawValue.
    writer.V0(value.value)
  }
}
