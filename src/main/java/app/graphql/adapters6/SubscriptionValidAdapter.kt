/*
 * Converts the purchase-check result object that holds the subscriptionValid boolean. fromJson
 * reads the flag with BooleanAdapter, and write emits it under the same key. The object braces
 * come from the obj(false) wrapper in ResultEnvelopeAdapter, not from this adapter.
 */
package app.graphql.adapters6

import app.subscription.VerifySubscriptionPurchaseQuery.Result
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SubscriptionValidAdapter : Adapter<Result> {
  private val FIELD_NAMES =
    listOf(
      "subscriptionValid",
    )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Result {
    var resultOp: Boolean? = null
    while (true) {
      // A repeated subscriptionValid key keeps the last boolean read, and any other index ends the
      // loop.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> {
          resultOp = BooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }

    // A result object without subscriptionValid makes the !! throw NullPointerException instead of
    // defaulting to false.
    return Result(
      subscriptionValid = resultOp!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Result,
  ) = write(writer, customScalarAdapters, value)

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Result,
  ) {
    writer.name("subscriptionValid")
    BooleanAdapter.toJson(
      writer,
      customScalarAdapters,
      value.subscriptionValid,
    )
  }
}
