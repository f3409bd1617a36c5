/*
 * Converts one Segment between its JSON object and the Kotlin model, using Apollo's JsonReader and
 * JsonWriter with the built-in String and Int scalar adapters. fromJson records each field by its
 * position in FIELD_NAMES and then requires every one of them. toJson writes the same seven names
 * in the same order. Neither method begins or ends the JSON object, so the caller has to open and
 * close it around these calls.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Parses one Segment, in which all seven fields are required.
 */
object ArticleAdapter : Adapter<NewsEpisodeBase.Segment> {
  /**
   * selectName returns the position of the matched name in this list, and the when branches in
   * fromJson depend on those positions. For example, "timestamp" is 4 and goes through IntAdapter,
   * so reordering this list without renumbering the branches would store values in the wrong
   * fields.
   */
  private val FIELD_NAMES = listOf("articleTitle", "articleUrl", "id", "imageUrl", "timestamp",
      "title", "duration")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): NewsEpisodeBase.Segment {
    var articleTitle: String? = null
    var articleUrl: String? = null
    var id: String? = null
    var imageUrl: String? = null
    var timestamp: Int? = null
    var title: String? = null
    var duration: Int? = null
    // Fields may arrive in any order. The loop ends as soon as selectName gives a value outside
    // 0..6.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> articleTitle = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> articleUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> timestamp = IntAdapter.fromJson(reader, customScalarAdapters)
        5 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each !! throws if its field never appeared before the loop ended, so a missing key fails the
    // whole Segment. If a key appears twice, the last value read is the one kept.
    return NewsEpisodeBase.Segment(
      articleTitle = articleTitle!!,
      articleUrl = articleUrl!!,
      id = id!!,
      imageUrl = imageUrl!!,
      timestamp = timestamp!!,
      title = title!!,
      duration = duration!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NewsEpisodeBase.Segment,
  ) {
    writer.name("articleTitle")
    StringAdapter.toJson(writer, customScalarAdapters, value.articleTitle)

    writer.name("articleUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.articleUrl)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("imageUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

    writer.name("timestamp")
    IntAdapter.toJson(writer, customScalarAdapters, value.timestamp)

    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name("duration")
    IntAdapter.toJson(writer, customScalarAdapters, value.duration)
  }
}
