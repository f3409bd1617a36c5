/*
 * Converts the single-field FeaturesStatus object between JSON and Kotlin. fromJson loops over the
 * reader's names and fills badge, and toJson delegates to writeValue, which emits that one field.
 * Both directions route the value through UserRegionAdapter wrapped in nullable(), so a missing
 * key leaves badge null instead of raising an error.
 */
package app.graphql.adapters5

import app.graphql.adapter2.UserRegionAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import app.model3.BadgesType
import app.graphql.adapters5.PodcastFragment.FeaturesStatus

/**
 * Adapter for [FeaturesStatus]
 */
object BadgeAdapter : Adapter<FeaturesStatus> {
  private val RESPONSE_NAMES: List<String> = listOf("badge")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FeaturesStatus {
    var badge: BadgesType? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() turns a JSON null into Kotlin null before UserRegionAdapter would see the
        // value, so badge may legitimately stay null.
        0 -> badge = UserRegionAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return FeaturesStatus(badge = badge)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FeaturesStatus,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FeaturesStatus,
  ) {
    writer.name("badge")
    UserRegionAdapter.nullable().toJson(writer, customScalarAdapters, value.badge)
  }

  const val VERSION: Int = 8
}
