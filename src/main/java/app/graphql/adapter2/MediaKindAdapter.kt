/*
 * Writes AudiobookListenToAction as its rawValue string and reads it back through fromRawValue.
 * AudiobookProgressInputAdapter uses it for toAction.
 */
package app.graphql.adapter2

import app.model3.AudiobookListenToAction
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MediaKindAdapter : Adapter<AudiobookListenToAction> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AudiobookListenToAction) { writer.value(value.rawValue) }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudiobookListenToAction {
        // A null token throws NullPointerException at !! rather than reaching fromRawValue.
        return AudiobookListenToAction.fromRawValue(reader.nextString()!!)
    }
}
