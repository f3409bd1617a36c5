package app.graphql.adapter2

import app.model3.QueueType

object EpisodeIdAdapter : f9.b_2<QueueType> {
  override fun a(reader: j9.f_2, customScalarAdapters: f9.w_2):
      QueueType {
    // A null from the reader fails here with NullPointerException.
    return QueueType.fromRawValue(reader.N0()!!)
  }

  override fun b(
    writer: j9.g_2,
    customScalarAdapters: f9.w_2,
    value: QueueType
  ) {
    writer.V0(value.rawValue)
  }
}
