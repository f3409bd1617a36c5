/*
 * Converts AudiobookListenFromAction to and from a JSON string through rawValue and fromRawValue.
 * AudiobookProgressInputAdapter writes its fromAction field with it.
 */
package app.graphql.adapter2

import app.model3.AudiobookListenFromAction
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PlaybackActionAdapter : Adapter<AudiobookListenFromAction> {
    /**
     * Uses rawValue, unlike ActionCodeAdapter for the podcast fromAction, which writes the value
     * property instead.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AudiobookListenFromAction) { writer.value(value.rawValue) }

    /**
     * Fails with NullPointerException on a null nextString(); otherwise the string goes to fromRawValue.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudiobookListenFromAction {
        return AudiobookListenFromAction.fromRawValue(reader.nextString()!!)
    }
}
