/*
 * Converts BadgesType to and from a single JSON string, writing rawValue and reading through
 * fromRawValue.
 */
package app.graphql.adapter2

import app.model3.BadgesType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserRegionAdapter : Adapter<BadgesType> {
    /**
     * Writes only the scalar rawValue, so the surrounding key or array comes from the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BadgesType) { writer.value(value.rawValue) }

    /**
     * A null from nextString() throws NullPointerException before reaching fromRawValue.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BadgesType {
        return BadgesType.fromRawValue(reader.nextString()!!)
    }
}
