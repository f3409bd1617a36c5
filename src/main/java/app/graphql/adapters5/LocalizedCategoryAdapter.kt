package app.graphql.adapters5

import app.graphql.api.Adapter
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter

object LocalizedCategoryAdapter : Adapter<HomeFeedCardBase.AudiobookCategory> {
    private val RESPONSE_NAMES = listOf(
        "id",
        "localizedTitle",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeFeedCardBase.AudiobookCategory {
        var id: String? = null
        var localizedTitle: String? = null

        // The when indices follow the order of RESPONSE_NAMES, so adding or reordering a name
        // means renumbering these branches.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> localizedTitle = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Both fields are required: if either key never appeared, its !! throws
        // NullPointerException.
        return HomeFeedCardBase.AudiobookCategory(
            id = id!!,
            localizedTitle = localizedTitle!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeFeedCardBase.AudiobookCategory) {
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("localizedTitle")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localizedTitle)

    }
}
