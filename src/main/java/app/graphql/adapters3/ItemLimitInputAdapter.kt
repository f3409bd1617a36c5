/*
 * Serializes itemLimit, the one variable of AuthenticationWelcomeImagesQuery, as a number for the
 * request.
 */
package app.graphql.adapters3

import app.di.AuthenticationWelcomeImagesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the variables of AuthenticationWelcomeImagesQuery. These are only sent, never parsed, so fromJson
 * always throws.
 */
object ItemLimitInputAdapter : Adapter<AuthenticationWelcomeImagesQuery> {
  /**
   * The reader is ignored; every call throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthenticationWelcomeImagesQuery {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * itemLimit is passed to DoubleAdapter, so it is a non-null Double and is written as a
   * floating-point JSON number. No braces are emitted; the caller opens the object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthenticationWelcomeImagesQuery) {
    writer.name("itemLimit")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.itemLimit)
  }
}
