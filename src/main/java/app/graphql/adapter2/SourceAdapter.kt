package app.graphql.adapter2

import app.model3.PaymentPeriodType
import f9.b_2
import f9.w_2
import j9.f_2
import j9.g_2

object SourceAdapter : b_2<PaymentPeriodType> {
    override fun b(writer: g_2, customScalarAdapters: w_2, value: PaymentPeriodType) { writer.V0(value.rawValue) }

    /**
     * Null from N0() throws NullPointerException; otherwise fromRawValue maps the string.
     */
    override fun a(reader: f_2, customScalarAdapters: w_2): PaymentPeriodType {
        return PaymentPeriodType.fromRawValue(reader.N0()!!)
    }
}
