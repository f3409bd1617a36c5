/*
 * Serializes the audiobookId string of AudiobookAutoRalteTraMutation as the request's only
 * variable.
 */
package app.graphql.adapters3

import app.di.AudiobookAutoRalteTraMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the variables of AudiobookAutoRalteTraMutation. These are only sent, never parsed, so fromJson
 * always throws.
 */
object AudiobookAutoRalteTraVariablesAdapter : Adapter<AudiobookAutoRalteTraMutation> {
  /**
   * The exception is the only outcome; the reader is not touched.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudiobookAutoRalteTraMutation {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * It writes one name-value pair without braces, so the caller must have opened the variables
   * object. audiobookId goes through StringAdapter, so it is a non-null String.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AudiobookAutoRalteTraMutation) {
    writer.name("audiobookId")
    StringAdapter.toJson(writer, customScalarAdapters, value.audiobookId)
  }
}
