/*
 * Maps one region metadata JSON object to RegionMetadataFragment.RegionMetadata and back for
 * Apollo. fromJson sends each known field name, by its index in RESPONSE_NAMES, to a scalar
 * adapter, and TagValueAdapter turns audiobooksAccessLevel into a ContentAccessLevel. fromJson
 * then builds the model, and toJson writes the eight fields in list order. The two suggestion
 * playlist ids are optional; the other six fields are required.
 */
package app.graphql.adapters5

import app.graphql.adapter2.TagValueAdapter
import app.model3.ContentAccessLevel
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserSettingsAdapter : Adapter<RegionMetadataFragment.RegionMetadata> {
  /**
   * Indices 0..7 here must line up with the when branches in fromJson; for instance,
   * "audiobooksAccessLevel" at index 6 is decoded by TagValueAdapter in branch 6.
   */
  private val RESPONSE_NAMES = listOf(
      "exclusiveShows",
      "region",
      "isPremiumEnabled",
      "isPremiumPlusEnabled",
      "suggestionPodcastsPlaylistId",
      "suggestionAudiobooksPlaylistId",
      "audiobooksAccessLevel",
      "premiumListenLimit"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegionMetadataFragment.RegionMetadata {
    // exclusiveShows and premiumListenLimit are read as doubles, so a JSON integer such as 3
    // arrives as 3.0.
    var _exclusiveShows: Double? = null
    var _region: String? = null
    var _isPremiumEnabled: Boolean? = null
    var _isPremiumPlusEnabled: Boolean? = null
    var _suggestionPodcastsPlaylistId: String? = null
    var _suggestionAudiobooksPlaylistId: String? = null
    var _audiobooksAccessLevel: ContentAccessLevel? = null
    var _premiumListenLimit: Double? = null
    // The loop stops at the first selectName result outside 0..7, and a name read twice keeps its
    // later value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          _exclusiveShows = DoubleAdapter.fromJson(reader, customScalarAdapters)
        }
        1 -> {
          _region = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        2 -> {
          _isPremiumEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        3 -> {
          _isPremiumPlusEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        4 -> {
          // Both playlist ids use the nullable string adapter, so a JSON null is stored as null
          // and the constructor takes them without !!.
          _suggestionPodcastsPlaylistId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        5 -> {
          _suggestionAudiobooksPlaylistId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        6 -> {
          _audiobooksAccessLevel = TagValueAdapter.fromJson(reader, customScalarAdapters)
        }
        7 -> {
          _premiumListenLimit = DoubleAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    // If any of the six required fields is still null here, !! throws NullPointerException, so a
    // partial object never becomes a RegionMetadata.
    return RegionMetadataFragment.RegionMetadata(
        exclusiveShows = _exclusiveShows!!,
        region = _region!!,
        isPremiumEnabled = _isPremiumEnabled!!,
        isPremiumPlusEnabled = _isPremiumPlusEnabled!!,
        suggestionPodcastsPlaylistId = _suggestionPodcastsPlaylistId,
        suggestionAudiobooksPlaylistId = _suggestionAudiobooksPlaylistId,
        audiobooksAccessLevel = _audiobooksAccessLevel!!,
        premiumListenLimit = _premiumListenLimit!!
    )
  }

  /**
   * toJson emits name/value pairs only, in RESPONSE_NAMES order, and leaves beginObject and
   * endObject to the caller.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RegionMetadataFragment.RegionMetadata,
  ) {
    writer.name("exclusiveShows")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.exclusiveShows)
    writer.name("region")
    StringAdapter.toJson(writer, customScalarAdapters, value.region)
    writer.name("isPremiumEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isPremiumEnabled)
    writer.name("isPremiumPlusEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isPremiumPlusEnabled)
    writer.name("suggestionPodcastsPlaylistId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.suggestionPodcastsPlaylistId)
    writer.name("suggestionAudiobooksPlaylistId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.suggestionAudiobooksPlaylistId)
    writer.name("audiobooksAccessLevel")
    TagValueAdapter.toJson(writer, customScalarAdapters, value.audiobooksAccessLevel)
    writer.name("premiumListenLimit")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.premiumListenLimit)
  }
}
