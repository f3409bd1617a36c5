/*
 * Parses and writes the result object of FacebookAuthenticationQuery. Reading makes two passes
 * over the same JSON object: the first pass picks out __typename, then the reader is rewound and
 * the whole object is handed to AccessTokenFragmentAdapter through ResultFragmentAdapter. Writing
 * mirrors this by emitting __typename followed by the fragment's own fields, so both end up in one
 * flat object.
 */
package app.registration.graphql

import app.auth2.FacebookAuthenticationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters5.AccessTokenFragment
import app.graphql.adapters5.AccessTokenFragmentAdapter

object RegistrationResultAdapter : Adapter<FacebookAuthenticationQuery.Result> {
    private val TYPENAME_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FacebookAuthenticationQuery.Result {
        var typename: String? = null
        while (true) {
            when (reader.selectName(TYPENAME_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinding lets the fragment adapter see fields that the typename loop passed over. This
        // depends on the reader having buffered the object.
        reader.rewind()
        var fragments: FacebookAuthenticationQuery.Result.Fragments = ResultFragmentAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename makes the non-null assertion throw.
        return FacebookAuthenticationQuery.Result(
            __typename = typename!!,
            fragments = fragments
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: FacebookAuthenticationQuery.Result) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ResultFragmentAdapter.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object ResultFragmentAdapter : Adapter<FacebookAuthenticationQuery.Result.Fragments> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            FacebookAuthenticationQuery.Result.Fragments {
            // Rewinds again so the fragment adapter starts from the object's first field, wherever
            // the caller left the reader.
            reader.rewind()
            var accessTokenFragment: AccessTokenFragment = AccessTokenFragmentAdapter.fromJson(reader, customScalarAdapters)
            return FacebookAuthenticationQuery.Result.Fragments(
                accessTokenFragment = accessTokenFragment
            )
        }

        override fun toJson(writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: FacebookAuthenticationQuery.Result.Fragments) {
            AccessTokenFragmentAdapter.toJson(writer, customScalarAdapters,
                    value.accessTokenFragment)
        }
    }
}
