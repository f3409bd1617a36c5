package app.graphql.adapters6

import app.subscription.UserPromotionalOfferByIdQuery.Data
import app.subscription.UserPromotionalOfferByIdQuery.Result
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

object ResultWrapperAdapter : b_2<Data> {
  private val FIELD_NAMES =
    listOf(
      "result",
    )

  override fun a(
    reader: f_2,
    customScalarAdapters: w_2,
  ): Data {
    var resultOp: Result? = null
    while (true) {
      when (reader.B1(FIELD_NAMES)) {
        0 -> {
          // The flag is true here, while the payment-plan adapters pass false. Reading and writing
          // must pass the same value.
          resultOp =
            d_2.c(
              TypenameWrapperAdapter,
              true,
            ).a(
              reader,
              customScalarAdapters,
            )
        }
        else -> break
      }
    }

    // A response without result throws NullPointerException rather than yielding a partial Data.
    return Data(
      result = resultOp!!,
    )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: Data,
  ) = write(writer, customScalarAdapters, value)

  fun write(
    writer: g_2,
    customScalarAdapters: w_2,
    value: Data,
  ) {
    writer.C0("result")
    d_2.c(
      TypenameWrapperAdapter,
      true,
    ).b(
      writer,
      customScalarAdapters,
      value.result,
    )
  }
}
