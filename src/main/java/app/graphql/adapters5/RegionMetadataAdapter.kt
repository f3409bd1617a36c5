/*
 * Reads and writes RegionMetadataFragment, whose only field, regionMetadata, is a required nested
 * object. Both directions pass that object to UserSettingsAdapter through obj(false), so its JSON
 * shape is defined there.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object RegionMetadataAdapter : Adapter<RegionMetadataFragment> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "regionMetadata",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegionMetadataFragment {
    var regionMetadata: RegionMetadataFragment.RegionMetadata? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Unlike InviteFriendAdapter, there is no nullable() wrapper, so the value is read as an
        // object.
        0 -> regionMetadata =
            UserSettingsAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the field never appears, regionMetadata stays null and !! throws.
    return RegionMetadataFragment(
      regionMetadata = regionMetadata!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RegionMetadataFragment,
  ) {
    writer.name("regionMetadata")
    UserSettingsAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.regionMetadata)
  }
}
