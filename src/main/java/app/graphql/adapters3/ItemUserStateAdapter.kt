/*
 * Serializes and parses the audiobook returned by AudiobookAutoRalteTraMutation: a string id and
 * title plus a nested userState. AudiobookAdapter calls it through obj() for the audiobook key,
 * and it in turn delegates one level down. Each adapter in the chain writes only its own keys,
 * inside braces opened by the wrapper.
 */
package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.di.AudiobookAutoRalteTraMutation.Audiobook
import app.di.AudiobookAutoRalteTraMutation.UserState

/**
 * Adapter for the Audiobook object of AudiobookAutoRalteTraMutation. userState is handed to
 * IsMarkedAsPlayedAdapter through obj().
 */
object ItemUserStateAdapter : Adapter<Audiobook> {
  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Audiobook,
  ) {
    // Keys are written in the order id, title, userState, which fixes their order in the produced
    // JSON.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("userState")
    IsMarkedAsPlayedAdapter.obj().toJson(writer, customScalarAdapters, value.userState)
  }

  override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
  ): Audiobook {
    var id: String? = null
    var title: String? = null
    var userState: UserState? = null

    // A repeated key overwrites the earlier value. Once selectName yields anything but 0, 1 or 2,
    // the loop stops.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> userState = IsMarkedAsPlayedAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return Audiobook(
        id = id!!,
        title = title!!,
        userState = userState!!,
    )
  }

  private val RESPONSE_NAMES = listOf<String>(
      "id",
      "title",
      "userState"
  )
}
