/*
 * Reads and writes the autologin object's single required token string. It works on an object its
 * caller has already opened, as AutologinAdapter does through obj(), so neither direction begins
 * or ends the object itself.
 */
package app.graphql.adapters2

import app.autologin.AutologinCreateTokenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for the autologin object that reads and writes only its token.
 */
object TokenAdapter : Adapter<AutologinCreateTokenMutation.Autologin> {
    private val RESPONSE_NAMES = listOf(
        "token",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AutologinCreateTokenMutation.Autologin {
        var token: String? = null

        while (true) {
            // Only index 0, the token, is kept, and any other result from selectName stops
            // reading; a duplicate token overwrites the earlier one.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing token makes !! throw.
        return AutologinCreateTokenMutation.Autologin(
            token = token!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AutologinCreateTokenMutation.Autologin,
    ) {
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
}
