/*
 * Converts the Audiobook object of AudiobookByIdQuery, an id plus a nested userState, between JSON
 * and Kotlin. The nested object goes through ProgressRatingAdapter wrapped in obj(), which
 * surrounds that adapter's calls with the object's opening and closing braces.
 */
package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.di.AudiobookByIdQuery.Audiobook
import app.di.AudiobookByIdQuery.UserState

object UserStateAdapter : Adapter<Audiobook> {
  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Audiobook,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("userState")
    ProgressRatingAdapter.obj().toJson(writer, customScalarAdapters, value.userState)
  }

  override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
  ): Audiobook {
    var id: String? = null
    var userState: UserState? = null

    // selectName returns 0 for id and 1 for userState, following RESPONSE_NAMES; any other result
    // ends the loop.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> userState = ProgressRatingAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Both !! fail if their key was absent.
    return Audiobook(
        id = id!!,
        userState = userState!!,
    )
  }

  private val RESPONSE_NAMES = listOf<String>(
      "id",
      "userState"
  )
}
