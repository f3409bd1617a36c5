package app.graphql.adapter2

import app.model3.TimeUnit2

object ReactionIdAdapter : f9.b_2<TimeUnit2> {
  override fun a(reader: j9.f_2, customScalarAdapters: f9.w_2):
      TimeUnit2 {
    // A null from the reader fails here with NullPointerException.
    return TimeUnit2.fromRawValue(reader.N0()!!)
  }

  override fun b(
    writer: j9.g_2,
    customScalarAdapters: f9.w_2,
    value: TimeUnit2
  ) {
    writer.V0(value.rawValue)
  }
}
