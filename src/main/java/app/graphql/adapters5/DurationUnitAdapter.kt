/*
 * Reads and writes InviteFriendFragmentModel.InviterTimeDuration as a JSON object with an integer
 * duration and a TimeUnit2 unit. The unit is handled by ReactionIdAdapter in both directions.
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

object DurationUnitAdapter : Adapter<InviteFriendFragmentModel.InviterTimeDuration> {
    /**
     * Loops until selectName returns -1, skipping names not in the list. For
     * {"unit":…,"duration":7}, unit is filled on index 1 and duration on index 0. If either one is
     * missing, the !! below throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InviteFriendFragmentModel.InviterTimeDuration {
        var duration: Int? = null
        var unit: TimeUnit2? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> unit = ReactionIdAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return InviteFriendFragmentModel.InviterTimeDuration(
            duration = duration!!,
            unit = unit!!
        )
    }

    /**
     * Emits duration then unit into an object the caller has already opened. unit is written
     * through the imported write extension rather than toJson.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InviteFriendFragmentModel.InviterTimeDuration
    ) {
        writer.name("duration")
        IntAdapter.toJson(writer, customScalarAdapters, value.duration)
        writer.name("unit")
        ReactionIdAdapter.write(writer, customScalarAdapters, value.unit)
    }

    /**
     * Index order here must match the when branches in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("duration", "unit")
}
