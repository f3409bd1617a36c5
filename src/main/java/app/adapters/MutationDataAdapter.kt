/*
 * Reads and writes the result data of the identification update mutation, made of two nested
 * objects. Each object goes to its own adapter, SocialProfileIdAdapter or UserIdAdapter. The obj()
 * wrapper opens and closes the nested JSON object around that adapter. Both fields are required: a
 * response lacking either one reaches the !! in the final branch and throws a
 * NullPointerException.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.user.UserProfileIdentificationUpdateMutation

object MutationDataAdapter : Adapter<UserProfileIdentificationUpdateMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("myUserSocialProfileUpdate", "myUserUpdate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfileIdentificationUpdateMutation.Data {
        var myUserSocialProfileUpdate: UserProfileIdentificationUpdateMutation.MyUserSocialProfileUpdate? = null
        var myUserUpdate: UserProfileIdentificationUpdateMutation.MyUserUpdate? = null
        while (true) {
            // Fields may arrive in any order because each index picks its own adapter. A name seen
            // twice overwrites the value read before it.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> myUserSocialProfileUpdate = SocialProfileIdAdapter.obj().fromJson(reader, customScalarAdapters)
                1 -> myUserUpdate = UserIdAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> return UserProfileIdentificationUpdateMutation.Data(myUserSocialProfileUpdate = myUserSocialProfileUpdate!!, myUserUpdate = myUserUpdate!!)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserProfileIdentificationUpdateMutation.Data) {
        writer.name("myUserSocialProfileUpdate")
        SocialProfileIdAdapter.obj().toJson(writer, customScalarAdapters, value.myUserSocialProfileUpdate)
        writer.name("myUserUpdate")
        UserIdAdapter.obj().toJson(writer, customScalarAdapters, value.myUserUpdate)
    }
}
