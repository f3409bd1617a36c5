package app.graphql.adapters5

/**
 * Parses one NewsSegment, in which all seven fields are required.
 */
object ArticleAdapter : Adapter<NewsEpisodeBase.NewsSegment> {
  /**
   * The positions in this list are the branch numbers in fromJson. For example, "timestamp" is 4
   * and "duration" is 6.
   */
  private val FIELD_NAMES = listOf("articleTitle", "articleUrl", "id", "imageUrl", "timestamp",
      "title", "duration")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): NewsEpisodeBase.NewsSegment {
    var articleTitle: String? = null
    var articleUrl: String? = null
    var id: String? = null
    var imageUrl: String? = null
    // timestamp and duration are read with IntAdapter, so they are held as Int rather than String.
    var timestamp: Int? = null
    var title: String? = null
    var duration: Int? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> articleTitle = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> articleUrl = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> imageUrl = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> timestamp = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        5 -> title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> duration = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Any of the seven fields left null throws NullPointerException here.
    return NewsEpisodeBase.NewsSegment(
      articleTitle = articleTitle!!,
      articleUrl = articleUrl!!,
      id = id!!,
      imageUrl = imageUrl!!,
      timestamp = timestamp!!,
      title = title!!,
      duration = duration!!
    )
  }

  /**
   * Fields are written in FIELD_NAMES order under the same keys, so the output parses back with
   * fromJson.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NewsEpisodeBase.NewsSegment,
  ) {
    writer.name("articleTitle")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.articleTitle)

    writer.name("articleUrl")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.articleUrl)

    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("imageUrl")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

    writer.name("timestamp")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.timestamp)

    writer.name("title")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name("duration")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.duration)
  }
}
