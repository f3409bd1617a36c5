/*
 * Reads and writes the FeatureToggles object of FeatureTogglesQuery, which has three fields: a
 * numeric version, a free-form features value and a list of experiment strings. fromJson fills one
 * nullable local per key in a loop driven by selectName and builds the object once the loop ends.
 */
package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import app.di.FeatureTogglesQuery.FeatureToggles

object FeatureConfigAdapter : Adapter<FeatureToggles> {
  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FeatureToggles,
  ) {
    writer.name("version")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.version)
    writer.name("features")
    // AnyAdapter passes features through as a generic JSON value (maps, lists or primitives)
    // without a fixed shape.
    AnyAdapter.toJson(writer, customScalarAdapters, value.features)
    writer.name("experiments")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.experiments as List<String>)
  }

  override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
  ): FeatureToggles {
    var version: Double? = null
    var features: Any? = null
    var experiments: List<String>? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // DoubleAdapter reads an integer such as 3 as 3.0.
        0 -> version = DoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> features = AnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> experiments = StringAdapter.list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // All three keys are required: if any one is missing, its !! throws.
    return FeatureToggles(
        version = version!!,
        features = features!!,
        experiments = experiments!!,
    )
  }

  private val RESPONSE_NAMES = listOf<String>(
      "version",
      "features",
      "experiments"
  )
}
