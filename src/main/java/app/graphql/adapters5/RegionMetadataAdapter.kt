package app.graphql.adapters5

import f9.Adapter
import f9.Adapters
import f9.CustomScalarAdapters
import j9.JsonReader
import j9.JsonWriter

object RegionMetadataAdapter : Adapter<RegionMetadataFragment> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "regionMetadata",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegionMetadataFragment {
    var regionMetadata: RegionMetadataFragment.RegionMetadata? = null

    // The loop ends on the first name outside RESPONSE_NAMES; only "regionMetadata" is read.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> regionMetadata =
            Adapters.d(UserSettingsAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // regionMetadata is required; a response without it throws NullPointerException here.
    return RegionMetadataFragment(
      regionMetadata = regionMetadata!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RegionMetadataFragment,
  ) {
    // Writes the field with the same UserSettingsAdapter wrapper used to read it.
    writer.C0("regionMetadata")
    Adapters.d(UserSettingsAdapter, false).toJson(writer, customScalarAdapters,
        value.regionMetadata)
  }
}
