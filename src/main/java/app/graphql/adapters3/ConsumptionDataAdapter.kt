package app.graphql.adapters3

import app.di.UserPremiumPlusContentConsumptionQuery.Consumption
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

// JSON adapter for the consumed and remaining amounts.
object ConsumptionDataAdapter : b_2<Consumption> {
    /**
     * Branch 0 reads "leftConsume" and branch 1 reads "consumed"; the when indexes must follow
     * this list order.
     */
    private val RESPONSE_NAMES: List<String> = listOf<String>("leftConsume", "consumed")

    override fun a(reader: f_2, customScalarAdapters: w_2):
        Consumption {
      var leftConsume : Double? = null
      var consumed : Double? = null

      while (true) {
        when (reader.B1(RESPONSE_NAMES)) {
          0 -> leftConsume = d_2.c.a(reader, customScalarAdapters)
          1 -> consumed = d_2.c.a(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both amounts are required: a missing one leaves its Double null, and !! throws
      // NullPointerException.
      return Consumption(
            leftConsume = leftConsume!!,
            consumed = consumed!!
            )
    }

    override fun b(
      writer: g_2,
      customScalarAdapters: w_2,
      `value`: Consumption
    ) {
      // Key names here repeat RESPONSE_NAMES exactly.
      writer.C0("leftConsume")
      d_2.c.b(writer, customScalarAdapters, value.leftConsume)

      writer.C0("consumed")
      d_2.c.b(writer, customScalarAdapters, value.consumed)
    }
}
