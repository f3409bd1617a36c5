/*
 * Reads and writes UserSegmentFragment.Segment, an object holding one optional segment string.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SegmentAdapter : Adapter<UserSegmentFragment.Segment> {
  private val RESPONSE_NAMES = listOf("segment")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): UserSegmentFragment.Segment {
    var segment: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableStringAdapter accepts a JSON null, so the segment may come back as null.
        0 -> segment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the segment name never appears, the result holds null instead of failing.
    return UserSegmentFragment.Segment(segment)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserSegmentFragment.Segment
  ) {
    // Always writes the name, and emits a JSON null when segment is null.
    writer.name("segment")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.segment)
  }
}
