/*
 * Converts a participant JSON object into ParticipantFragment and back. id and displayName are
 * required strings, username is optional, and picture is a nested object handed to
 * PictureAdapter2. Reading collects fields in any order before the constructor asserts the
 * required ones, and writing emits the four names in FIELD_NAMES order.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ParticipantFragmentAdapter : Adapter<ParticipantFragment> {
    private val FIELD_NAMES = listOf("id", "displayName", "username", "picture")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParticipantFragment {
        var id: String? = null
        var displayName: String? = null
        var username: String? = null
        var picture: ParticipantFragment.Picture? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj() makes PictureAdapter2 read a nested JSON object, and nullable() lets
                // picture be null, which leaves the var null.
                3 -> picture = PictureAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing id or displayName makes the !! throw, while a missing username or picture just
        // yields null.
        return ParticipantFragment(
            id!!,
            displayName!!,
            username,
            picture
        )
    }

    /**
     * Writes bare name/value pairs, so the caller must already have an object open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParticipantFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("displayName")
        StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
        writer.name("username")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
        writer.name("picture")
        PictureAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.picture)
    }
}
