/*
 * Converts PaymentPlanType to and from one JSON string, using rawValue on the way out and
 * fromRawValue on the way in.
 */
package app.graphql.adapter2

import app.model3.PaymentPlanType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PayloadAdapter : Adapter<PaymentPlanType> {
    /**
     * Writes a lone scalar, so the writer must already sit at a value position, for example after
     * name().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentPlanType) { writer.value(value.rawValue) }

    /**
     * The !! makes a null nextString() result throw NullPointerException here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentPlanType {
        return PaymentPlanType.fromRawValue(reader.nextString()!!)
    }
}
