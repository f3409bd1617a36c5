/*
 * Converts PaymentPeriodType to and from one JSON string, writing rawValue and mapping the string
 * back with fromRawValue.
 */
package app.graphql.adapter2

import app.model3.PaymentPeriodType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SourceAdapter : Adapter<PaymentPeriodType> {
    /**
     * Writes a single scalar, so the writer must already be positioned at a value, after name() or
     * inside an array.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentPeriodType) { writer.value(value.rawValue) }

    /**
     * Null from nextString() throws NullPointerException; otherwise fromRawValue maps the string.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentPeriodType {
        return PaymentPeriodType.fromRawValue(reader.nextString()!!)
    }
}
