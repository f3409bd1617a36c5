package app.adapters

import app.user.UserProfileIdentificationUpdateMutation
import f9.Adapter
import f9.CustomScalarAdapters
import f9.StringAdapter
import j9.JsonReader
import j9.JsonWriter

/**
 * Reads the id of the updated user record, which must be present.
 */
object UserIdAdapter : Adapter<UserProfileIdentificationUpdateMutation.MyUserUpdate> {
    private val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfileIdentificationUpdateMutation.MyUserUpdate {
        var id: String? = null
        // The loop ends on any unlisted index. If id was never set, !! throws
        // NullPointerException.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return UserProfileIdentificationUpdateMutation.MyUserUpdate(id = id!!)
            }
        }
    }

    /**
     * Emits id alone, without object braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserProfileIdentificationUpdateMutation.MyUserUpdate) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
