package app.graphql.adapter2

import app.model3.AndroidPaymentPlanTier
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdentifierAdapter : Adapter<AndroidPaymentPlanTier> {
    /**
     * Writes the value property, not rawValue; fromJson rebuilds it through fromRawValue on a non-null
     * nextString() string.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidPaymentPlanTier) { writer.value(value.value) }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidPaymentPlanTier {
        return AndroidPaymentPlanTier.fromRawValue(reader.nextString()!!)
    }
}
