/*
 * Converts the response data of the consumption query between JSON and Data. The single
 * "consumption" object is handed to ConsumptionDataAdapter through obj(), which opens and closes
 * that nested JSON object around it.
 */
package app.graphql.adapters3

import app.di.UserPremiumPlusContentConsumptionQuery.Consumption
import app.di.UserPremiumPlusContentConsumptionQuery.Data
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

// JSON adapter for the data of the content consumption query.
object ConsumptionAdapter : Adapter<Data> {
    private val RESPONSE_NAMES: List<String> = listOf<String>("consumption")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var consumption: Consumption? = null

      while (true) {
        // selectName gives the index of a known name in RESPONSE_NAMES, and any other result ends
        // the loop, so keys may arrive in any order.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> consumption = ConsumptionDataAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If "consumption" never appeared, the variable stays null and !! throws a
      // NullPointerException instead of building Data.
      return Data(consumption!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Data
    ) {
      writer.name("consumption")
      ConsumptionDataAdapter.obj().toJson(writer, customScalarAdapters, value.consumption)
    }
}
