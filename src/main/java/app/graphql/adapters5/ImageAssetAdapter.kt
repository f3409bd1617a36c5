/*
 * Reads and writes an episode's stream media entry using the same four field names in both
 * directions. duration, type and url are required, while imageUrl may be absent or null. The type
 * value goes through UserIdAdapter rather than a standard scalar adapter.
 */
package app.graphql.adapters5

import app.graphql.adapter2.UserIdAdapter
import app.graphql.adapters5.PodcastEpisodeGraphqlFragment.EpisodeStreamMedia
import app.model3.StreamMediaType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ImageAssetAdapter : Adapter<EpisodeStreamMedia> {
    private val RESPONSE_NAMES = listOf<String>(
      "duration",
      "imageUrl",
      "type",
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpisodeStreamMedia {
      var duration: Int? = null
      var imageUrl: String? = null
      var type: StreamMediaType? = null
      var url: String? = null
      // Fields may arrive in any order, because selectName returns the index within
      // RESPONSE_NAMES. The loop ends once it reports no further listed name.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // UserIdAdapter turns the raw value into StreamMediaType.
          2 -> type = UserIdAdapter.fromJson(reader, customScalarAdapters)
          3 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! assertions throw NullPointerException if duration, type or url never appeared, so a
      // partial response fails here instead of building an incomplete object.
      return EpisodeStreamMedia(
        duration = duration!!,
        imageUrl = imageUrl,
        type = type!!,
        url = url!!
      )
    }

    /**
     * Writes the names in RESPONSE_NAMES order, and a missing imageUrl is written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EpisodeStreamMedia
    ) {
      writer.name("duration")
      IntAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("type")
      UserIdAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
