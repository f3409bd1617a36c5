/*
 * Converts the free variant of a user subscription plan between JSON and its Kotlin value.
 * fromJson reads names from an object the caller has already opened and builds the value once no
 * listed name remains. toJson writes the same three fields into an object that the caller opens
 * and closes.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AsUserSubscriptionPlanFreeAdapter : Adapter<UserSubscriptionPlanFragment.AsUserSubscriptionPlanFree> {
    /**
     * The order matters: selectName returns a position in this list, and the when branches in
     * fromJson map each position back to a field.
     */
    private val RESPONSE_NAMES = listOf(
        "__typename",
        "startedDatetime",
        "freeTrialUsed",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSubscriptionPlanFragment.AsUserSubscriptionPlanFree {
        var __typename: String? = null
        var startedDatetime: String? = null
        var freeTrialUsed: Boolean? = null

        // Keys may come in any order, and a repeated key overwrites the earlier value. An index
        // outside the list ends the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> startedDatetime = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> freeTrialUsed = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A field missing from the JSON stays null, so its !! throws NullPointerException. All
        // three fields are therefore required.
        return UserSubscriptionPlanFragment.AsUserSubscriptionPlanFree(
            __typename = __typename!!,
            startedDatetime = startedDatetime!!,
            freeTrialUsed = freeTrialUsed!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSubscriptionPlanFragment.AsUserSubscriptionPlanFree) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("startedDatetime")
        StringAdapter.toJson(writer, customScalarAdapters, value.startedDatetime)

        writer.name("freeTrialUsed")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.freeTrialUsed)
    }
}
