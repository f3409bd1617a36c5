/*
 * Maps the social-profile part of the mutation result, which is a JSON object holding only a
 * required string id. fromJson loops until the reader reports no further id entry. It then builds
 * the result, and the !! throws if id never appeared. MutationDataAdapter calls this adapter
 * through obj(), which supplies the surrounding braces.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.user.UserProfileIdentificationUpdateMutation

object SocialProfileIdAdapter : Adapter<UserProfileIdentificationUpdateMutation.MyUserSocialProfileUpdate> {
    private val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfileIdentificationUpdateMutation.MyUserSocialProfileUpdate {
        var id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return UserProfileIdentificationUpdateMutation.MyUserSocialProfileUpdate(id = id!!)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserProfileIdentificationUpdateMutation.MyUserSocialProfileUpdate) {
        // Only the entry is written here; the enclosing object is begun and ended by the obj()
        // wrapper in MutationDataAdapter.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
