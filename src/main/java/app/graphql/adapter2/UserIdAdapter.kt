package app.graphql.adapter2

import app.model3.StreamMediaType

object UserIdAdapter : f9.b_2<StreamMediaType> {
  override fun a(reader: j9.f_2, customScalarAdapters: f9.w_2):
      StreamMediaType {
    // A null from the reader fails here with NullPointerException.
    return StreamMediaType.fromRawValue(reader.N0()!!)
  }

  override fun b(
    writer: j9.g_2,
    customScalarAdapters: f9.w_2,
    value: StreamMediaType
  ) {
    writer.V0(value.rawValue)
  }
}
