package app.graphql.adapters5

import f9.Adapter
import f9.Adapters
import f9.CustomScalarAdapters
import j9.JsonReader
import j9.JsonWriter

object PictureAdapter2 : Adapter<ParticipantFragment.Picture> {
    /**
     * a single required field; any other index ends the read loop
     */
    private val FIELD_NAMES = listOf("thumbnailUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParticipantFragment.Picture {
        var thumbnailUrl: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> thumbnailUrl = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // throws NullPointerException when thumbnailUrl was not present in the object
        return ParticipantFragment.Picture(
            thumbnailUrl!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParticipantFragment.Picture) {
        writer.name("thumbnailUrl")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.thumbnailUrl)
    }
}
