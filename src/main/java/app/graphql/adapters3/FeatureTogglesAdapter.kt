/*
 * Top-level data adapter of FeatureTogglesQuery. It reads and writes the featureToggles key and
 * hands the nested object to FeatureConfigAdapter through obj(), which opens and closes the JSON
 * object around that adapter's field-by-field work.
 */
package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.di.FeatureTogglesQuery.Data
import app.di.FeatureTogglesQuery.FeatureToggles

object FeatureTogglesAdapter : Adapter<Data> {
  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Data,
  ) {
    writer.name("featureToggles")
    FeatureConfigAdapter.obj().toJson(writer, customScalarAdapters, value.featureToggles)
  }

  override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
  ): Data {
    var featureToggles: FeatureToggles? = null

    // Each round asks selectName for the next key. Index 0 stores the nested object and any other
    // result ends the loop.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> featureToggles = FeatureConfigAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return Data(
        featureToggles = featureToggles!!,
    )
  }

  private val RESPONSE_NAMES = listOf<String>(
      "featureToggles"
  )
}
