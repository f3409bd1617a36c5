/*
 * Reads and writes the single-field picture object nested in ParticipantFragment and requires
 * thumbnailUrl.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PictureAdapter2 : Adapter<ParticipantFragment.Picture> {
    private val FIELD_NAMES = listOf("thumbnailUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParticipantFragment.Picture {
        var thumbnailUrl: String? = null

        while (true) {
            // Only index 0 is meaningful here. Anything else, including the end of the object,
            // stops reading.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> thumbnailUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A picture object without thumbnailUrl, such as {}, throws here even though the picture
        // itself is nullable in ParticipantFragment.
        return ParticipantFragment.Picture(
            thumbnailUrl!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParticipantFragment.Picture) {
        writer.name("thumbnailUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.thumbnailUrl)
    }
}
