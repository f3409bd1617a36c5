/*
 * Converts AndroidPaymentPeriod to and from a single JSON string value.
 */
package app.graphql.adapter2

import app.model3.AndroidPaymentPeriod
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ItemIdentifierAdapter : Adapter<AndroidPaymentPeriod> {
    /**
     * Writes the value property, not rawValue; reading back requires a non-null nextString() string.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidPaymentPeriod) { writer.value(value.value) }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidPaymentPeriod {
        // The raw token goes to fromRawValue unchanged, so whatever that returns for an
        // unrecognised string is what the caller receives.
        return AndroidPaymentPeriod.fromRawValue(reader.nextString()!!)
    }
}
