package app.graphql.adapter2

import app.model3.AndroidPaymentPeriod
import f9.b_2
import f9.w_2
import j9.f_2
import j9.g_2

object ItemIdentifierAdapter : b_2<AndroidPaymentPeriod> {
    /**
     * Writes the value property, not rawValue; reading back requires a non-null N0() string.
     */
    override fun b(writer: g_2, customScalarAdapters: w_2, value: AndroidPaymentPeriod) { writer.V0(value.value) }

    override fun a(reader: f_2, customScalarAdapters: w_2): AndroidPaymentPeriod {
        return AndroidPaymentPeriod.fromRawValue(reader.N0()!!)
    }
}
