package app.graphql.adapters5

import app.graphql.adapter2.ReactionIdAdapter
import app.model3.TimeUnit2
import f9.Adapter
import f9.Adapters
import f9.CustomScalarAdapters
import j9.JsonReader
import j9.JsonWriter

object DurationUnitAdapter : Adapter<InviteFriendFragmentModel.InviterTimeDuration> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InviteFriendFragmentModel.InviterTimeDuration {
        var duration: Int? = null
        var unit: TimeUnit2? = null

        while (true) {
            // Index 0 is "duration" and 1 is "unit", following RESPONSE_NAMES. Any other result
            // stops reading.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> duration = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> unit = ReactionIdAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required. If either is missing, !! throws NullPointerException rather
        // than building a partial InviterTimeDuration.
        return InviteFriendFragmentModel.InviterTimeDuration(
            duration = duration!!,
            unit = unit!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InviteFriendFragmentModel.InviterTimeDuration
    ) {
        writer.name("duration")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.duration)
        writer.name("unit")
        ReactionIdAdapter.write(writer, customScalarAdapters, value.unit)
    }

    private val RESPONSE_NAMES: List<String> = listOf("duration", "unit")
}
