package app.graphql.adapters5

import app.graphql.core.CoreAdapters.Adapter
import app.graphql.core.CoreAdapters.Adapters
import app.graphql.core.CoreAdapters.CustomScalarAdapters
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter

object IdUnicodeAdapter : Adapter<ReactionSummaryFragment.Emoji> {
  val RESPONSE_NAMES = listOf("id","unicode")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
    ReactionSummaryFragment.Emoji {
    var id: String? = null
    var unicode: String? = null
    while (true) {
      // Index 0 fills id and 1 fills unicode, matching RESPONSE_NAMES; a repeated key overwrites
      // the earlier value.
      when (reader.B1(RESPONSE_NAMES)) {
        0 -> id = Adapters.string.fromJson(reader, customScalarAdapters)
        1 -> unicode = Adapters.string.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws NullPointerException when id or unicode is absent, since neither has a default.
    return ReactionSummaryFragment.Emoji(id = id!!, unicode = unicode!!)
  }

  override fun toJson(writer: JsonWriter,customScalarAdapters: CustomScalarAdapters,value: ReactionSummaryFragment.Emoji){
    writer.C0("id")
    Adapters.string.toJson(writer, customScalarAdapters, value.id)
    writer.C0("unicode")
    Adapters.string.toJson(writer, customScalarAdapters, value.unicode)
  }
}
