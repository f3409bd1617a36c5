package app.graphql.adapters6

import app.graphql.adapters5.PromotionalOfferWrapperAdapter
import app.subscription.UserPromotionalOfferQuery.Result
import app.subscription.UserPromotionalOfferQuery.Result.Fragments
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

object TypenameHolderAdapter : b_2<Result> {
  private val FIELD_NAMES =
    listOf(
      "__typename",
    )

  override fun a(
    reader: f_2,
    customScalarAdapters: w_2,
  ): Result {
    // This stays null unless __typename is present. The check is deferred until the fragment has
    // been read.
    var resultOp: String? = null
    while (true) {
      when (reader.B1(FIELD_NAMES)) {
        0 -> {
          resultOp = d_2.a.a(reader, customScalarAdapters)
        }
        else -> break
      }
    }

    // Fragment fields live in the same object, so reading starts over.
    reader.n()
    val fragments =
      ResultFieldHolderAdapter.a(
        reader,
        customScalarAdapters,
      )

    // This is checked only after the fragment read, so a missing __typename throws after the
    // fragment has been parsed.
    val typename = resultOp!!

    return Result(
      typename = typename,
      fragments = fragments,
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
    writer.C0("__typename")
    d_2.a.b(
      writer,
      customScalarAdapters,
      value.typename,
    )

    // No key is written before the fragment, so its fields land beside __typename in the same
    // object.
    ResultFieldHolderAdapter.write(
      writer,
      customScalarAdapters,
      value.fragments,
    )
  }

  /**
   * The fragment is read from the enclosing object itself rather than from a nested field, and it
   * is written the same way.
   */
  private object ResultFieldHolderAdapter : b_2<Fragments> {
    override fun a(
      reader: f_2,
      customScalarAdapters: w_2,
    ): Fragments {
      reader.n()
      val result =
        PromotionalOfferWrapperAdapter.a(
          reader,
          customScalarAdapters,
        )
      return Fragments(
        userPromotionalOfferFragment = result,
      )
    }

    override fun b(
      writer: g_2,
      customScalarAdapters: w_2,
      value: Fragments,
    ) = write(writer, customScalarAdapters, value)

    fun write(
      writer: g_2,
      customScalarAdapters: w_2,
      value: Fragments,
    ) {
      PromotionalOfferWrapperAdapter.write(
        writer,
        customScalarAdapters,
        value.userPromotionalOfferFragment,
      )
    }
  }
}
