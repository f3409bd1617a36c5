/*
 * Reads and writes the by-id promotional-offer result: a __typename string whose object also
 * carries the fields of one fragment. fromJson makes two passes over the same buffered object,
 * first for __typename and then, after a rewind, through the private ResultFieldAdapter, which
 * hands the object to PromotionalOfferWrapperAdapter. write puts __typename and the fragment's
 * fields side by side in one object. The buffering that rewind needs comes from obj(true) in
 * ResultWrapperAdapter.
 */
package app.graphql.adapters6

import app.graphql.adapters5.PromotionalOfferWrapperAdapter
import app.subscription.UserPromotionalOfferByIdQuery.Result
import app.subscription.UserPromotionalOfferByIdQuery.Result.Fragments
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.write

object TypenameWrapperAdapter : Adapter<Result> {
  private val FIELD_NAMES =
    listOf(
      "__typename",
    )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Result {
    var resultOp: String? = null
    while (true) {
      // This first pass collects only __typename and leaves every other key for the fragment pass.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> {
          resultOp = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }

    // Fragment fields live in the same object, so reading starts over.
    reader.rewind()
    val fragments =
      ResultFieldAdapter.fromJson(
        reader,
        customScalarAdapters,
      )

    // This runs after the fragment pass, so a response without __typename fails with
    // NullPointerException only after the fragment has been read.
    val typename = resultOp!!

    return Result(
      __typename = typename,
      fragments = fragments,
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
    writer.name("__typename")
    StringAdapter.toJson(
      writer,
      customScalarAdapters,
      value.__typename,
    )

    // No name is written before this call, because the fragment's fields continue the object that
    // already holds __typename.
    ResultFieldAdapter.write(
      writer,
      customScalarAdapters,
      value.fragments,
    )
  }

  private object ResultFieldAdapter : Adapter<Fragments> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): Fragments {
      // Restarts at the beginning of the object, so the fragment adapter sees every key whatever
      // position the reader was left at.
      reader.rewind()
      val result =
        PromotionalOfferWrapperAdapter.fromJson(
          reader,
          customScalarAdapters,
        )
      return Fragments(
        userPromotionalOfferFragment = result,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Fragments,
    ) = write(writer, customScalarAdapters, value)

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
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
