package app.graphql.adapter2

import app.model3.PaymentPlanType
import f9.b_2
import f9.w_2
import j9.f_2
import j9.g_2

object PayloadAdapter : b_2<PaymentPlanType> {
    override fun b(writer: g_2, customScalarAdapters: w_2, value: PaymentPlanType) { writer.V0(value.rawValue) }

    /**
     * The !! makes a null N0() result throw NullPointerException here.
     */
    override fun a(reader: f_2, customScalarAdapters: w_2): PaymentPlanType {
        return PaymentPlanType.fromRawValue(reader.N0()!!)
    }
}
