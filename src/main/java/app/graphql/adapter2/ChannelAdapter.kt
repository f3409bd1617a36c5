/*
 * Converts the Direction enum to and from a bare JSON string. It writes rawValue and parses the
 * string back through fromRawValue.
 */
package app.graphql.adapter2

import app.model3.Direction
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChannelAdapter : Adapter<Direction> {
    /**
     * Only a scalar is emitted, so the writer must already be at a value position, such as right
     * after name().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Direction) { writer.value(value.rawValue) }

    /**
     * Reads through fromRawValue; a null nextString() result throws NullPointerException first.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Direction {
        return Direction.fromRawValue(reader.nextString()!!)
    }
}
