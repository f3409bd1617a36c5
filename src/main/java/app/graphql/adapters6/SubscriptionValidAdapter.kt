package app.graphql.adapters6

import app.subscription.VerifySubscriptionPurchaseQuery.Result
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

object SubscriptionValidAdapter : b_2<Result> {
  private val FIELD_NAMES =
    listOf(
      "subscriptionValid",
    )

  override fun a(
    reader: f_2,
    customScalarAdapters: w_2,
  ): Result {
    var resultOp: Boolean? = null
    while (true) {
      when (reader.B1(FIELD_NAMES)) {
        0 -> {
          resultOp = d_2.f.a(reader, customScalarAdapters)
        }
        else -> break
      }
    }

    // A missing subscriptionValid throws NullPointerException rather than defaulting to false.
    return Result(
      subscriptionValid = resultOp!!,
    )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: Result,
  ) = write(writer, customScalarAdapters, value)

  fun write(
    writer: g_2,
    customScalarAdapters: w_2,
    value: Result,
  ) {
    // The written key matches the single entry in FIELD_NAMES. Change both together.
    writer.C0("subscriptionValid")
    d_2.f.b(
      writer,
      customScalarAdapters,
      value.subscriptionValid,
    )
  }
}
