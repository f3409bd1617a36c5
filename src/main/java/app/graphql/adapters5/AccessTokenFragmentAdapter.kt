package app.graphql.adapters5

import f9.Adapter
import f9.Adapters
import f9.CustomScalarAdapters
import j9.JsonReader
import j9.JsonWriter

object AccessTokenFragmentAdapter : Adapter<AccessTokenFragment> {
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

        // Indices 0 to 2 follow RESPONSE_NAMES: token, refreshToken, isNewUser; reading stops at
        // any other result.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> token = Adapters.a.fromJson(reader, customScalarAdapters)
                1 -> refreshToken = Adapters.a.fromJson(reader, customScalarAdapters)
                2 -> isNewUser = Adapters.l.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // token and refreshToken are required and throw NullPointerException if absent; isNewUser
        // passes through as null.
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
        writer.C0("token")
        Adapters.a.toJson(writer, customScalarAdapters, value.token)
        writer.C0("refreshToken")
        Adapters.a.toJson(writer, customScalarAdapters, value.refreshToken)
        // isNewUser is always handed to the writer, null included, through the same adapter that
        // reads it.
        writer.C0("isNewUser")
        Adapters.l.toJson(writer, customScalarAdapters, value.isNewUser)
    }
}
