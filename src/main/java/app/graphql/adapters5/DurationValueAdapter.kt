package app.graphql.adapters5

import app.graphql.adapter2.ReactionIdAdapter
import app.model3.TimeUnit2
import f9.Adapter
import f9.Adapters
import f9.CustomScalarAdapters
import j9.JsonReader
import j9.JsonWriter

object DurationValueAdapter : Adapter<InviteFriendFragmentModel.InvitedUserTimeDuration> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "duration",
    "unit",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InviteFriendFragmentModel.InvitedUserTimeDuration {
    var duration: Int? = null
    var unit: TimeUnit2? = null

    // duration is index 0 and unit index 1; the loop stops at the first other result.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> duration = Adapters.b.fromJson(reader, customScalarAdapters)
        1 -> unit = ReactionIdAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Neither field is optional: a response missing duration or unit throws NullPointerException.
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
    writer.C0("duration")
    Adapters.b.toJson(writer, customScalarAdapters, value.duration)
    // unit is serialised through ReactionIdAdapter, the same adapter that parsed it.
    writer.C0("unit")
    ReactionIdAdapter.write(writer, customScalarAdapters, value.unit)
  }
}
