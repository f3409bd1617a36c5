/*
 * Maps the user part of the mutation result, a JSON object whose only field is a required string
 * id. It mirrors SocialProfileIdAdapter, and MutationDataAdapter reaches it through obj().
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.user.UserProfileIdentificationUpdateMutation

object UserIdAdapter : Adapter<UserProfileIdentificationUpdateMutation.MyUserUpdate> {
    private val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfileIdentificationUpdateMutation.MyUserUpdate {
        var id: String? = null
        while (true) {
            // Index 0 is the only match; any other result ends the loop. If id was never read,
            // id!! throws a NullPointerException instead of building an empty user.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return UserProfileIdentificationUpdateMutation.MyUserUpdate(id = id!!)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserProfileIdentificationUpdateMutation.MyUserUpdate) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
