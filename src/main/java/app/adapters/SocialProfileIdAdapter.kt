package app.adapters

import app.user.UserProfileIdentificationUpdateMutation
import f9.Adapter
import f9.CustomScalarAdapters
import f9.StringAdapter
import j9.JsonReader
import j9.JsonWriter

/**
 * Reads the id of the updated social profile. The id is required.
 */
object SocialProfileIdAdapter : Adapter<UserProfileIdentificationUpdateMutation.MyUserSocialProfileUpdate> {
    private val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfileIdentificationUpdateMutation.MyUserSocialProfileUpdate {
        var id: String? = null
        // Any index outside RESPONSE_NAMES ends the loop. If no id was read, !! throws
        // NullPointerException.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return UserProfileIdentificationUpdateMutation.MyUserSocialProfileUpdate(id = id!!)
            }
        }
    }

    /**
     * Writes only the id field; the surrounding object is opened and closed by the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserProfileIdentificationUpdateMutation.MyUserSocialProfileUpdate) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
