/*
 * Converts the top-level Data of UserProfileByIdQuery, whose single field "userProfile" goes to
 * UserProfileFieldsAdapter. Both reading and writing use the buffered form obj(true), because the
 * nested adapter reads its object twice. Without buffering, the rewind in that adapter would have
 * no stored copy to return to.
 */
package app.graphql.adapters

import app.api.graphql.UserProfileByIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object UserProfileAdapter2 : Adapter<UserProfileByIdQuery.Data> {
    private val RESPONSE_FIELDS: List<String> = listOf(
        "userProfile"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserProfileByIdQuery.Data) {
        write(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfileByIdQuery.Data {
        // Stays null until the "userProfile" field is seen; the !! in the return fails parsing if
        // the field never appears.
        var userProfile: UserProfileByIdQuery.UserProfile? = null
        while(true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // Buffered, since the nested adapter rewinds to read its fragment
                0 -> userProfile = UserProfileFieldsAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else ->
                    return UserProfileByIdQuery.Data(userProfile = userProfile!!)
            }
        }
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserProfileByIdQuery.Data) {
        writer.name("userProfile")
        // Uses the same buffered wrapper as fromJson so both directions go through the same
        // adapter setup.
        UserProfileFieldsAdapter.obj(true).toJson(writer, customScalarAdapters, value.userProfile)
    }
}
