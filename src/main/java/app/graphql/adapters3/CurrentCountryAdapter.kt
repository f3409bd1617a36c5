/*
 * Maps the currentRegion object of the country-code query to CurrentRegion and back. Its one
 * field, currentCountry, is nullable and goes through NullableStringAdapter, and
 * CurrentRegionAdapter calls this adapter through obj().
 */
package app.graphql.adapters3

import app.di.CurrentCountryCodeQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CurrentCountryAdapter : Adapter<CurrentCountryCodeQuery.CurrentRegion> {
  private val RESPONSE_NAMES = listOf("currentCountry")


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentCountryCodeQuery.CurrentRegion {

    var currentCountry: String? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> currentCountry = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // There is no !! here: a missing key or a JSON null both leave currentCountry null, and toJson
    // then writes an explicit null for it.
    return CurrentCountryCodeQuery.CurrentRegion(
        currentCountry = currentCountry)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentCountryCodeQuery.CurrentRegion) {
    writer.name("currentCountry")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.currentCountry)
  }
}
