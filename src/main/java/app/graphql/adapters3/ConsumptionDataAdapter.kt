/*
 * Reads and writes the two Double amounts of a consumption object. It handles only the fields; the
 * caller, ConsumptionAdapter via obj(), supplies the surrounding object.
 */
package app.graphql.adapters3

import app.di.UserPremiumPlusContentConsumptionQuery.Consumption
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// JSON adapter for the consumed and remaining amounts.
object ConsumptionDataAdapter : Adapter<Consumption> {
    /**
     * Index 0 maps to leftConsume and index 1 to consumed in the when below, so reordering this
     * list means reordering those branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf<String>("leftConsume", "consumed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Consumption {
      var leftConsume : Double? = null
      var consumed : Double? = null

      while (true) {
        // Keys may come in either order. For {"consumed": 2.5, "leftConsume": 7.5}, selectName
        // yields index 1 and then 0, giving leftConsume 7.5 and consumed 2.5. A repeated key
        // overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> leftConsume = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> consumed = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both amounts are required and a missing one makes !! throw. No check relates the two
      // numbers.
      return Consumption(
            leftConsume = leftConsume!!,
            consumed = consumed!!
            )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Consumption
    ) {
      // Fields are written in a fixed order, leftConsume first, whatever order they were read in.
      writer.name("leftConsume")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.leftConsume)

      writer.name("consumed")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.consumed)
    }
}
