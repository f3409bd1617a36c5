/*
 * Converts AccessTokenFragment to and from GraphQL JSON using Apollo's built-in scalar adapters.
 * fromJson reads the fields in whatever order the reader gives them and builds the object at the
 * end. toJson writes all three fields in a fixed order.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AccessTokenFragmentAdapter : Adapter<AccessTokenFragment> {
    /**
     * The index order here fixes the branch numbers in fromJson: 0 is token, 1 is refreshToken and
     * 2 is isNewUser.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "token",
        "refreshToken",
        "isNewUser",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AccessTokenFragment {
        var token: String? = null
        var refreshToken: String? = null
        var isNewUser: Boolean? = null

        // selectName gives the index of the next known name, and any result outside 0..2 ends the
        // loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> isNewUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // token and refreshToken are required, so !! throws NullPointerException if either was
        // absent or null; a missing isNewUser simply stays null.
        return AccessTokenFragment(
            token = token!!,
            refreshToken = refreshToken!!,
            isNewUser = isNewUser
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AccessTokenFragment,
    ) {
        // Only names and values are written, so the caller must already have opened the enclosing
        // JSON object.
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, value.token)
        writer.name("refreshToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
        writer.name("isNewUser")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isNewUser)
    }
}
