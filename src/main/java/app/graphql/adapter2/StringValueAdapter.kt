/*
 * Converts UserAvailability to and from a single JSON string through rawValue and fromRawValue.
 */
package app.graphql.adapter2

import app.model3.UserAvailability
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringValueAdapter : Adapter<UserAvailability> {
    /**
     * Writes only the rawValue scalar, so the caller must already have written the key when inside
     * an object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserAvailability) { writer.value(value.rawValue) }

    /**
     * A null from nextString() fails here with NullPointerException before fromRawValue runs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserAvailability {
        return UserAvailability.fromRawValue(reader.nextString()!!)
    }
}
