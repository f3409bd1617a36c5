/*
 * Converts the StreamMedia2 object of PodcastEpisodeRalteTraMutation, whose single type field is a
 * StreamMediaType, to and from JSON. The field's conversion is delegated to UserIdAdapter from
 * app.graphql.adapter2, whose fromJson result is stored as that StreamMediaType.
 */
package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.di.PodcastEpisodeRalteTraMutation.StreamMedia2
import app.model3.StreamMediaType
import app.graphql.adapter2.UserIdAdapter

object StreamMediaTypeAdapter : Adapter<StreamMedia2> {
  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StreamMedia2,
  ) {
    writer.name("type")
    UserIdAdapter.toJson(writer, customScalarAdapters, value.type)
  }

  override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
  ): StreamMedia2 {
    var type: StreamMediaType? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> type = UserIdAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // If type never arrived, the !! throws and no StreamMedia2 is built.
    return StreamMedia2(
        type = type!!,
    )
  }

  private val RESPONSE_NAMES = listOf<String>(
      "type"
  )
}
