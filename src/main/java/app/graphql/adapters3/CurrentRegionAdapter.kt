/*
 * Handles the top-level data of the country-code query, whose single required field currentRegion
 * is delegated to CurrentCountryAdapter wrapped by obj(). Reading loops over names, stops at the
 * first selectName result other than 0, then builds the data object.
 */
package app.graphql.adapters3

import app.di.CurrentCountryCodeQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CurrentRegionAdapter : Adapter<CurrentCountryCodeQuery.CurrentCountryCodeData> {
  private val RESPONSE_NAMES = listOf("currentRegion")


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentCountryCodeQuery.CurrentCountryCodeData {

    var currentRegion: CurrentCountryCodeQuery.CurrentRegion? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> currentRegion = CurrentCountryAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // If currentRegion never appeared, this throws NullPointerException. Only the country inside
    // the region is allowed to be null.
    return CurrentCountryCodeQuery.CurrentCountryCodeData(
        currentRegion = currentRegion!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentCountryCodeQuery.CurrentCountryCodeData) {
    writer.name("currentRegion")
    CurrentCountryAdapter.obj().toJson(writer, customScalarAdapters, value.currentRegion)
  }
}
