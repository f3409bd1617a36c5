/*
 * Reads and writes the data envelope of the promotional offer by-id query, whose single result
 * object is handled by TypenameWrapperAdapter. obj(true) buffers that object so
 * TypenameWrapperAdapter can read it twice: once for __typename, and again, after reader.rewind(),
 * for its fragment.
 */
package app.graphql.adapters6

import app.subscription.UserPromotionalOfferByIdQuery.Data
import app.subscription.UserPromotionalOfferByIdQuery.Result
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ResultWrapperAdapter : Adapter<Data> {
  private val FIELD_NAMES =
    listOf(
      "result",
    )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Data {
    var resultOp: Result? = null
    while (true) {
      // Any index other than 0 ends the loop. If result never appeared, the !! below throws
      // NullPointerException.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> {
          resultOp =
            TypenameWrapperAdapter.obj(true).fromJson(
              reader,
              customScalarAdapters,
            )
        }
        else -> break
      }
    }

    return Data(
      result = resultOp!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Data,
  ) = write(writer, customScalarAdapters, value)

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Data,
  ) {
    writer.name("result")
    TypenameWrapperAdapter.obj(true).toJson(
      writer,
      customScalarAdapters,
      value.result,
    )
  }
}
