/*
 * Parses and writes the data payload of the autologin mutation, which is a single required
 * autologin object. In both directions the object goes to TokenAdapter wrapped by obj(), which
 * opens and closes the nested JSON object around it.
 */
package app.graphql.adapters2

import app.autologin.AutologinCreateTokenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Adapter for the autologin mutation data that reads and writes only the
 * autologin object, delegating its content to [TokenAdapter].
 */
object AutologinAdapter : Adapter<AutologinCreateTokenMutation.Data> {
    private val RESPONSE_NAMES = listOf(
        "autologin",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AutologinCreateTokenMutation.Data {
        var autologin: AutologinCreateTokenMutation.Autologin? = null

        while (true) {
            // Index 0 is the only listed name, and any other result ends the loop; if the field
            // repeats, the last value is kept.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> autologin = TokenAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Throws NullPointerException when the response had no autologin field.
        return AutologinCreateTokenMutation.Data(
            autologin = autologin!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AutologinCreateTokenMutation.Data,
    ) {
        writer.name("autologin")
        TokenAdapter.obj().toJson(writer, customScalarAdapters, value.autologin)
    }
}
