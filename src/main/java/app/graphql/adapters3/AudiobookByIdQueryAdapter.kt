/*
 * Serializes the id string of AudiobookByIdQuery as the single request variable named id.
 */
package app.graphql.adapters3

import app.di.AudiobookByIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the variables of AudiobookByIdQuery. These are only sent, never parsed, so fromJson
 * always throws.
 */
object AudiobookByIdQueryAdapter : Adapter<AudiobookByIdQuery> {
  /**
   * The reader is never used; every call ends in the exception.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudiobookByIdQuery {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Only the pair is written, so the enclosing object has to be opened by the caller before this
   * runs.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AudiobookByIdQuery) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
