/*
 * Converts a user segment fragment to and from JSON, handing its single segment object to
 * SegmentAdapter. The obj and nullable wrappers handle the object's braces and a JSON null.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ClipAdapter : Adapter<UserSegmentFragment> {
    private val RESPONSE_NAMES = listOf<String>(
      "segment"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSegmentFragment {
      // Stays null both when the key is absent and when its value is JSON null, so those two
      // inputs build the same fragment.
      var segment: UserSegmentFragment.Segment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> segment = SegmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserSegmentFragment(
        segment = segment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserSegmentFragment
    ) {
      // The name is always written, and a null segment is emitted as JSON null rather than left
      // out.
      writer.name("segment")
      SegmentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.segment)
    }
}
