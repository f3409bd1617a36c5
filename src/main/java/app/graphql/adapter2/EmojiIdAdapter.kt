package app.graphql.adapter2

import app.model3.Rating

object EmojiIdAdapter : f9.b_2<Rating> {
  override fun a(reader: j9.f_2, customScalarAdapters: f9.w_2):
      Rating {
    // A null from the reader fails here with NullPointerException.
    return Rating.fromRawValue(reader.N0()!!)
  }

  override fun b(
    writer: j9.g_2,
    customScalarAdapters: f9.w_2,
    value: Rating
  ) {
    writer.V0(value.rawValue)
  }
}
