/*
 * Converts an episode's audio entry, made of a direct url, an HLS url and a duration, to and from
 * JSON. Every field is nullable, so a missing key never makes parsing fail, and the result may
 * hold only nulls.
 */
package app.graphql.adapters5

import app.graphql.adapters5.PodcastEpisodeGraphqlFragment.EpisodeAudio
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VideoUrlsAdapter : Adapter<PodcastEpisodeGraphqlFragment.EpisodeAudio> {
    private val RESPONSE_NAMES = listOf<String>(
      "url",
      "hlsUrl",
      "duration"
    )

    /**
     * No field is asserted here. A response containing only hlsUrl, for example, yields url and
     * duration as null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpisodeAudio {
      var url: String? = null
      var hlsUrl: String? = null
      var duration: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> hlsUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EpisodeAudio(
        url = url,
        hlsUrl = hlsUrl,
        duration = duration
      )
    }

    /**
     * All three names are always emitted, with JSON null for any missing value. Input that lacked
     * keys therefore comes back out with explicit nulls.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EpisodeAudio
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("hlsUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hlsUrl)
      writer.name("duration")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)
    }
}
