/*
 * Reads and writes a home-feed audiobook category as two required strings, id and localizedTitle.
 * They are matched by name, in any order, inside an object that the caller opens.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LocalizedCategoryAdapter : Adapter<HomeFeedCardBase.AudiobookCategory> {
    private val RESPONSE_NAMES = listOf(
        "id",
        "localizedTitle",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeFeedCardBase.AudiobookCategory {
        var id: String? = null
        var localizedTitle: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> localizedTitle = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // If either string is missing from the JSON, its variable stays null and the !! throws
        // NullPointerException, so no partial category is built.
        return HomeFeedCardBase.AudiobookCategory(
            id = id!!,
            localizedTitle = localizedTitle!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeFeedCardBase.AudiobookCategory) {
        // Fields are written in the same order as RESPONSE_NAMES, though the reader does not rely
        // on that order.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("localizedTitle")
        StringAdapter.toJson(writer, customScalarAdapters, value.localizedTitle)

    }
}
