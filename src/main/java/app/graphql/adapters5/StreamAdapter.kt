/*
 * Converts the audio object of AudiobookFragment between JSON and AudiobookAudio. It has three
 * fields: url, hlsUrl and duration. Only hlsUrl may be null, while url and duration are required.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StreamAdapter : Adapter<AudiobookFragment.AudiobookAudio> {
  /**
   * Positions match the when branches: url is 0, hlsUrl is 1 and duration is 2.
   */
  private val RESPONSE_NAMES: List<String> = listOf("url", "hlsUrl", "duration")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AudiobookFragment.AudiobookAudio {
    var _url: String? = null
    var _hlsUrl: String? = null
    var _duration: Int? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
        // NullableStringAdapter accepts a JSON null, so hlsUrl stays null both when the key is
        // absent and when its value is null.
        1 -> _hlsUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _duration = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing url or duration makes !! throw NullPointerException; a duration of 0 is kept as it
    // is.
    return AudiobookFragment.AudiobookAudio(
      url = _url!!,
      hlsUrl = _hlsUrl,
      duration = _duration!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AudiobookFragment.AudiobookAudio
  ) {
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)

    writer.name("hlsUrl")
    // A null hlsUrl is written as a JSON null, not left out, so the key is always present.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.hlsUrl)

    writer.name("duration")
    IntAdapter.toJson(writer, customScalarAdapters, value.duration)
  }
}
