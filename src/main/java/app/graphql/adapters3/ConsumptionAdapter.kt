package app.graphql.adapters3

import app.di.UserPremiumPlusContentConsumptionQuery.Consumption
import app.di.UserPremiumPlusContentConsumptionQuery.Data
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

// JSON adapter for the data of the content consumption query.
object ConsumptionAdapter : b_2<Data> {
    private val RESPONSE_NAMES: List<String> = listOf<String>("consumption")

    override fun a(reader: f_2, customScalarAdapters: w_2): Data {
      var consumption: Consumption? = null

      while (true) {
        when (reader.B1(RESPONSE_NAMES)) {
          // The nested object is read through ConsumptionDataAdapter, with the same wrapping that
          // b uses to write it.
          0 -> consumption = d_2.d(ConsumptionDataAdapter, false, 1, null).a(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without "consumption" leaves it null, and !! throws NullPointerException.
      return Data(consumption!!)
    }

    override fun b(
      writer: g_2,
      customScalarAdapters: w_2,
      `value`: Data
    ) {
      writer.C0("consumption")
      d_2.d(ConsumptionDataAdapter, false, 1, null).b(writer, customScalarAdapters, value.consumption)
    }
}
