/*
 * Reads and writes the emoji object of a reaction summary, two required strings id and unicode, as
 * bare fields. The surrounding braces come from the obj(false) wrapper in EmojiCountAdapter.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdUnicodeAdapter : Adapter<ReactionSummaryFragment.Emoji> {
  val RESPONSE_NAMES = listOf("id","unicode")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
    ReactionSummaryFragment.Emoji {
    var id: String? = null
    var unicode: String? = null
    while (true) {
      // The loop ends on the first selectName result other than 0 or 1, and id and unicode may
      // come in either order.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> unicode = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If either name never appears, its variable stays null and the !! throws
    // NullPointerException.
    return ReactionSummaryFragment.Emoji(id = id!!, unicode = unicode!!)
  }

  override fun toJson(writer: JsonWriter,customScalarAdapters: CustomScalarAdapters,value: ReactionSummaryFragment.Emoji){
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("unicode")
    StringAdapter.toJson(writer, customScalarAdapters, value.unicode)
  }
}
