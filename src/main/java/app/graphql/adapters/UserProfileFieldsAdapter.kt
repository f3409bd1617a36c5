/*
 * Reads and writes a user profile object made of its __typename plus the fields of one fragment.
 * fromJson makes two passes over the same object. The first pass takes only __typename; the reader
 * then rewinds and ProfileDetailsAdapter hands the whole object to UserProfileAdapter from
 * app.graphql.adapters5. The rewinding requires a buffered reader, which the caller supplies
 * through obj(true). On write, __typename and the fragment's fields go into one flat JSON object.
 */
package app.graphql.adapters

import app.api.graphql.UserProfileByIdQuery
import app.graphql.adapters5.UserProfileAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserProfileFieldsAdapter : Adapter<UserProfileByIdQuery.UserProfile> {
    private val RESPONSE_FIELDS: List<String> = listOf(
        "__typename"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserProfileByIdQuery.UserProfile) {
        write(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfileByIdQuery.UserProfile {
        var typename: String? = null
        while(true) {
            // Only "__typename" matches here; the fragment's own fields are left for the second
            // pass after the rewind.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Go back to the start of the object to read the fragment fields
        reader.rewind()
        val fragments = ProfileDetailsAdapter.fromJson(reader, customScalarAdapters)
        // A profile without __typename makes the !! throw a NullPointerException.
        return UserProfileByIdQuery.UserProfile(
            __typename = typename!!,
            fragments = fragments
        )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserProfileByIdQuery.UserProfile) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment fields are written into the same object with no name of their own, matching
        // how fromJson reads them from that object.
        ProfileDetailsAdapter.write(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Builds the Fragments holder by running the fragment adapter over the whole profile object.
     */
    private object ProfileDetailsAdapter : Adapter<UserProfileByIdQuery.UserProfile.Fragments> {
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserProfileByIdQuery.UserProfile.Fragments) {
            write(writer, customScalarAdapters, value)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfileByIdQuery.UserProfile.Fragments {
            // Returns to the first field again, so UserProfileAdapter sees every field, __typename
            // included.
            reader.rewind()
        	val userFragment = UserProfileAdapter.fromJson(reader, customScalarAdapters)
            return UserProfileByIdQuery.UserProfile.Fragments(
                userFragment = userFragment
            )
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserProfileByIdQuery.UserProfile.Fragments) {
            UserProfileAdapter.toJson(writer, customScalarAdapters, value.userFragment)
        }
    }
}
