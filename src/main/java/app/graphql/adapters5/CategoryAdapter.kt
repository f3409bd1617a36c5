package app.graphql.adapters5

import f9.Adapter
import f9.Adapters
import f9.CustomScalarAdapters
import j9.JsonReader
import j9.JsonWriter

object CategoryAdapter : Adapter<HomeFeedCardBase.AsPodcast> {
    /**
     * the order must match the when branches: 0 is __typename, 1 is id and 2 is title
     */
    private val FIELD_NAMES = listOf("__typename", "id", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeFeedCardBase.AsPodcast {
        var typename: String? = null
        var id: String? = null
        var title: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // every field is required; any absent one throws NullPointerException
        return HomeFeedCardBase.AsPodcast(
            typename!!,
            id!!,
            title!!
        )
    }

    /**
     * writes fields in the order they are listed; the caller opens and closes the object
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeFeedCardBase.AsPodcast) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
}
