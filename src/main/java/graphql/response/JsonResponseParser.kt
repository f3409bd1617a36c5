/*
 * Reads a GraphQL response from JSON into an ApolloResponse for a given operation. parse walks the
 * top-level object: it sends data to the operation's adapter, errors through the private error
 * readers and extensions into a generic map, and it skips other keys. Each private reader expects
 * the reader to sit at its value and consumes that value fully, so the next key can be read. The
 * JSON reader is closed when parsing ends, even on failure.
 */
@file:OptIn(ApolloInternal::class)

package graphql.response

import com.apollographql.apollo3.annotations.ApolloInternal
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.readAny
import com.apollographql.apollo3.api.nullable
import java.util.UUID

object JsonResponseParser {

  private fun parseError(reader: JsonReader): Error {
    reader.beginObject()
    // If nextString yields null or the key is absent, the message stays empty.
    var message = ""
    var locations: List<Error.Location>? = null
    var paths: List<Any>? = null
    var extensions: Map<String, Any?>? = null
    // Created only when an unknown key appears, so an error with only standard keys passes null
    // instead of an empty map.
    var nonStandardFields: MutableMap<String, Any?>? = null
    while (reader.hasNext()) {
      val key = reader.nextName()
      when (key) {
        "message" -> message = reader.nextString() ?: ""
        "locations" -> locations = parseErrorLocations(reader)
        "path" -> {
          paths = parseErrorPath(reader)
        }
        "extensions" -> {
          // If the value is not a JSON object, the safe cast gives null.
          @Suppress("UNCHECKED_CAST")
          extensions = reader.readAny() as? Map<String, Any?>
        }
        else -> {
          if (nonStandardFields == null) {
            nonStandardFields = mutableMapOf()
          }
          nonStandardFields[key] = reader.readAny()
        }
      }
    }
    reader.endObject()
    return Error(
        message,
        locations,
        paths,
        extensions,
        nonStandardFields
    )
  }

  private fun parseErrors(reader: JsonReader): List<Error> {
    // A null errors value becomes an empty list, while a null locations or path stays null.
    if (reader.peek() == JsonReader.Token.NULL) {
      reader.nextNull()
      return emptyList()
    }
    val result = mutableListOf<Error>()
    reader.beginArray()

    while (reader.hasNext()) {
      result.add(parseError(reader))
    }

    reader.endArray()
    return result
  }

  private fun parseErrorLocation(reader: JsonReader): Error.Location {
    // -1 stands for a missing coordinate, so {"line": 3} gives Location(3, -1). Keys other than
    // line and column are skipped.
    var line = -1
    var column = -1
    reader.beginObject()
    while (reader.hasNext()) {
      val name = reader.nextName()
      if (name == "line") {
        line = reader.nextInt()
      } else if (name == "column") {
        column = reader.nextInt()
      } else {
        reader.skipValue()
      }
    }
    reader.endObject()
    return Error.Location(line, column)
  }

  private fun parseErrorLocations(
      reader: JsonReader
  ): List<Error.Location>? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    val result = mutableListOf<Error.Location>()
    reader.beginArray()
    while (reader.hasNext()) {
      result.add(parseErrorLocation(reader))
    }
    reader.endArray()
    return result
  }

  private fun parseErrorPath(reader: JsonReader): List<Any>? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    val r = mutableListOf<Any>()
    reader.beginArray()
    while (reader.hasNext()) {
      // Numeric entries are kept as Int list indices and all others as strings, so ["items", 0,
      // "title"] yields items, 0 and title, with 0 an Int.
      when (reader.peek()) {
        JsonReader.Token.NUMBER, JsonReader.Token.LONG -> r.add(reader.nextInt())
        else -> r.add(reader.nextString()!!)
      }
    }
    reader.endArray()
    return r
  }

  fun <D : Operation.Data> parse(
      jsonReader: JsonReader,
      operation: Operation<D>,
      customScalarAdapters: CustomScalarAdapters
  ): ApolloResponse<D> {
    return jsonReader.use {
      jsonReader.beginObject()
      var data: D? = null
      var errors: List<Error>? = null
      var extensions: Map<String, Any?>? = null

      while (jsonReader.hasNext()) {
        when (jsonReader.nextName()) {
          "data" -> {
            // nullable() makes a data value of null give null instead of reaching the operation's
            // adapter.
            data = operation.adapter().nullable().fromJson(jsonReader, customScalarAdapters)
          }
          "errors" -> {
            errors = parseErrors(jsonReader)
          }
          "extensions" -> {
            @Suppress("UNCHECKED_CAST")
            extensions = jsonReader.readAny() as? Map<String, Any?>
          }
          else -> {
            // Unknown top-level keys are skipped so that reading can go on with the next name.
            jsonReader.skipValue()
          }
        }
      }
      jsonReader.endObject()

      // A new random UUID is attached as the request id on each parse.
      val uuid = UUID.randomUUID()

      // errors and extensions stay null when their keys are absent from the response.
      ApolloResponse.Builder(
          operation,
          uuid,
          data,
      ).errors(errors)
       .extensions(extensions)
       .build()
    }
  }
}
