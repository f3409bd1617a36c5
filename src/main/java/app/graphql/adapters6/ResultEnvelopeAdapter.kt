/*
 * Reads and writes the data envelope of the subscription-purchase check. Its only key, result, is
 * a nested object parsed by SubscriptionValidAdapter, which carries the subscriptionValid flag.
 * obj(false) adds the object braces around that nested adapter without buffering, since
 * SubscriptionValidAdapter reads the object in a single pass.
 */
package app.graphql.adapters6

import app.subscription.VerifySubscriptionPurchaseQuery.Data
import app.subscription.VerifySubscriptionPurchaseQuery.Result
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ResultEnvelopeAdapter : Adapter<Data> {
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
            SubscriptionValidAdapter.obj(false).fromJson(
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
    SubscriptionValidAdapter.obj(false).toJson(
      writer,
      customScalarAdapters,
      value.result,
    )
  }
}
