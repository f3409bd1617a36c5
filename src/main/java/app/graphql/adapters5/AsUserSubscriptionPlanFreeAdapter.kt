package app.graphql.adapters5

import app.graphql.api.Adapter
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter

object AsUserSubscriptionPlanFreeAdapter : Adapter<UserSubscriptionPlanFragment.AsUserSubscriptionPlanFree> {
    private val RESPONSE_NAMES = listOf(
        "__typename",
        "startedDatetime",
        "freeTrialUsed",
    )

    /**
     * __typename is read here as an ordinary field, with no rewind, unlike AuthorAdapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSubscriptionPlanFragment.AsUserSubscriptionPlanFree {
        var __typename: String? = null
        var startedDatetime: String? = null
        var freeTrialUsed: Boolean? = null

        // Branch numbers must match positions in RESPONSE_NAMES: 0 __typename, 1 startedDatetime,
        // 2 freeTrialUsed.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> startedDatetime = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> freeTrialUsed = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // All three fields are required. A key missing from the object leaves its variable null,
        // and the !! throws NullPointerException.
        return UserSubscriptionPlanFragment.AsUserSubscriptionPlanFree(
            __typename = __typename!!,
            startedDatetime = startedDatetime!!,
            freeTrialUsed = freeTrialUsed!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSubscriptionPlanFragment.AsUserSubscriptionPlanFree) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("startedDatetime")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.startedDatetime)

        writer.name("freeTrialUsed")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.freeTrialUsed)
    }
}
