/*
 * Reads and writes an invited user's time duration, a whole-number amount plus a TimeUnit2 unit,
 * as GraphQL JSON. The amount goes through Apollo's IntAdapter. The unit is read with
 * ReactionIdAdapter.fromJson and written through the write extension imported from app.graphql, so
 * both directions rely on that adapter handling TimeUnit2.
 */
package app.graphql.adapters5

import app.graphql.adapter2.ReactionIdAdapter
import app.model3.TimeUnit2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.write

object DurationValueAdapter : Adapter<InviteFriendFragmentModel.InvitedUserTimeDuration> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "duration",
    "unit",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InviteFriendFragmentModel.InvitedUserTimeDuration {
    var duration: Int? = null
    var unit: TimeUnit2? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> unit = ReactionIdAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required: a missing or null duration or unit makes !! throw before the model
    // is built.
    return InviteFriendFragmentModel.InvitedUserTimeDuration(
      duration = duration!!,
      unit = unit!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InviteFriendFragmentModel.InvitedUserTimeDuration,
  ) {
    writer.name("duration")
    IntAdapter.toJson(writer, customScalarAdapters, value.duration)
    writer.name("unit")
    ReactionIdAdapter.write(writer, customScalarAdapters, value.unit)
  }
}
