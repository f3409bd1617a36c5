package app.graphql.adapter2

import app.model3.AndroidPaymentPlanTier
import f9.b_2
import f9.w_2
import j9.f_2
import j9.g_2

object IdentifierAdapter : b_2<AndroidPaymentPlanTier> {
    /**
     * Writes the value property, not rawValue; a() rebuilds it through fromRawValue on a non-null
     * N0() string.
     */
    override fun b(writer: g_2, customScalarAdapters: w_2, value: AndroidPaymentPlanTier) { writer.V0(value.value) }

    override fun a(reader: f_2, customScalarAdapters: w_2): AndroidPaymentPlanTier {
        return AndroidPaymentPlanTier.fromRawValue(reader.N0()!!)
    }
}
