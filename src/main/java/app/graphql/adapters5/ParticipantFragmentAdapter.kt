package app.graphql.adapters5

import f9.Adapter
import f9.Adapters
import f9.CustomScalarAdapters
import j9.JsonReader
import j9.JsonWriter

object ParticipantFragmentAdapter : Adapter<ParticipantFragment> {
    /**
     * the position in this list is the index selectName returns for the when branches
     */
    private val FIELD_NAMES = listOf("id", "displayName", "username", "picture")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParticipantFragment {
        var id: String? = null
        var displayName: String? = null
        var username: String? = null
        var picture: ParticipantFragment.Picture? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> displayName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> username = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // picture may be JSON null; when present, its thumbnailUrl is required
                3 -> picture = Adapters.nullable(Adapters.d(PictureAdapter2, false, 1, null)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // id and displayName are required and throw NullPointerException when absent
        return ParticipantFragment(
            id!!,
            displayName!!,
            username,
            picture
        )
    }

    /**
     * all four keys are always written, including a null username or picture
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParticipantFragment) {
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("displayName")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
        writer.name("username")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
        writer.name("picture")
        Adapters.nullable(Adapters.d(PictureAdapter2, false, 1, null)).toJson(writer, customScalarAdapters, value.picture)
    }
}
