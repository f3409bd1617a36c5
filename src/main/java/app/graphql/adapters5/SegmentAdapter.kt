package app.graphql.adapters5

import f9.Adapter
import f9.CustomScalarAdapters
import f9.NullableStringAdapter
import j9.JsonReader
import j9.JsonWriter

object SegmentAdapter : Adapter<UserSegmentFragment.Segment> {
  private val RESPONSE_NAMES = listOf("segment")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): UserSegmentFragment.Segment {
    var segment: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> segment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // No field is required, so a missing or null segment yields Segment(null) instead of throwing.
    return UserSegmentFragment.Segment(segment)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserSegmentFragment.Segment
  ) {
    // The name is always written, even when segment is null.
    writer.name("segment")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.segment)
  }
}
