/*
 * Parses and writes the Data of ProfileQuery. Its userProfile field is an object holding
 * __typename and a user fragment in the same JSON object. The outer adapter buffers that object
 * with obj(true) and passes it to the private UserProfileNodeAdapter. That adapter reads
 * __typename, rewinds, and lets UserProfileAdapter read the fragment from the start. Writing
 * mirrors this: userProfile, then __typename, then the fragment's fields.
 */
package app.graphql.adapters

import com.pelmerel.authorization.ProfileQuery
import app.graphql.adapters5.UserProfileAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ProfileQueryDataAdapter : Adapter<ProfileQuery.Data> {
    private val RESPONSE_FIELDS: List<String> = listOf("userProfile")

    /**
     * If userProfile never appears before the object ends, the !! throws a NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Data {
        var userProfile: ProfileQuery.UserProfile? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // Buffered, since the nested adapter rewinds to read its fragment
                0 -> userProfile = UserProfileNodeAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ProfileQuery.Data(userProfile = userProfile!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Data) {
        writer.name("userProfile")
        UserProfileNodeAdapter.obj(true).toJson(writer, customScalarAdapters, value.userProfile)
    }

    /**
     * Both of its uses in this file go through obj(true), which opens and closes the object and
     * makes the rewind in fromJson possible.
     */
    private object UserProfileNodeAdapter : Adapter<ProfileQuery.UserProfile> {
        private val RESPONSE_FIELDS: List<String> = listOf("__typename")

        /**
         * The typename check happens at construction, after UserProfileAdapter has consumed the
         * object, so a missing __typename throws only at that point.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.UserProfile {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment fields sit in the same object, so it is read again from its start.
            reader.rewind()
            val userFragment = UserProfileAdapter.fromJson(reader, customScalarAdapters)
            return ProfileQuery.UserProfile(
                __typename = typename!!,
                fragments = ProfileQuery.UserProfile.Fragments(userFragment = userFragment)
            )
        }

        /**
         * The fragment's fields are appended after __typename inside the one object that obj(true)
         * opened.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.UserProfile) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            UserProfileAdapter.toJson(writer, customScalarAdapters, value.fragments.userFragment)
        }
    }
}
