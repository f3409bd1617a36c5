package app.graphql.adapters5

/**
 * The JSON keys carry an "audiobook" prefix that the model properties drop. For example,
 * "audiobookId" fills id. All nine fields are required.
 */
object AudiobookAdapter2 : Adapter<AudiobookFragment> {
  /**
   * List positions 0..8 match the branch numbers below, so names and branches must be changed
   * together.
   */
  private val FIELD_NAMES = listOf("audiobookAudio", "audiobookId", "audiobookUserState",
      "audiobookTitle", "audiobookCoverImage", "audiobookArtworkImage", "audiobookAuthorNames",
      "audiobookDescription", "audiobookAccessLevel")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): AudiobookFragment {
    var audio: AudiobookFragment.AudiobookAudio? = null
    var id: String? = null
    var userState: AudiobookFragment.AudiobookUserState? = null
    var title: String? = null
    var coverImage: AudiobookFragment.AudiobookCoverImage? = null
    var artworkImage: AudiobookFragment.AudiobookArtworkImage? = null
    var authorNames: List<String>? = null
    var description: String? = null
    var accessLevel: ContentAccessLevel? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // Adapters.obj applies the nested adapter to a JSON object. A missing nested object is
        // caught by the `!!` below.
        0 -> audio = Adapters.obj(StreamAdapter).fromJson(reader, customScalarAdapters)
        1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> userState = Adapters.obj(LibraryStatusAdapter).fromJson(reader,
            customScalarAdapters)
        3 -> title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> coverImage = Adapters.obj(ThemeImageAdapter).fromJson(reader,
            customScalarAdapters)
        5 -> artworkImage = Adapters.obj(UrlOnlyAdapter).fromJson(reader,
            customScalarAdapters)
        // Reads a list of non-null strings, so a null element in the array fails to parse as a
        // String.
        6 -> authorNames = Adapters.list(Adapters.StringAdapter).fromJson(reader,
            customScalarAdapters)
        7 -> description = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // TagValueAdapter is used without a nullable wrapper, so accessLevel has to be present.
        8 -> accessLevel = TagValueAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Any absent field throws NullPointerException here, before an AudiobookFragment exists.
    return AudiobookFragment(
      audio = audio!!,
      id = id!!,
      userState = userState!!,
      title = title!!,
      coverImage = coverImage!!,
      artworkImage = artworkImage!!,
      authorNames = authorNames!!,
      description = description!!,
      accessLevel = accessLevel!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AudiobookFragment,
  ) {
    // The written keys repeat the prefixed names from FIELD_NAMES, so the output can be read back
    // by fromJson.
    writer.name("audiobookAudio")
    Adapters.obj(StreamAdapter).toJson(writer, customScalarAdapters, value.audio)

    writer.name("audiobookId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("audiobookUserState")
    Adapters.obj(LibraryStatusAdapter).toJson(writer, customScalarAdapters, value.userState)

    writer.name("audiobookTitle")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name("audiobookCoverImage")
    Adapters.obj(ThemeImageAdapter).toJson(writer, customScalarAdapters, value.coverImage)

    writer.name("audiobookArtworkImage")
    Adapters.obj(UrlOnlyAdapter).toJson(writer, customScalarAdapters, value.artworkImage)

    writer.name("audiobookAuthorNames")
    Adapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value.authorNames)

    writer.name("audiobookDescription")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.description)

    writer.name("audiobookAccessLevel")
    TagValueAdapter.toJson(writer, customScalarAdapters, value.accessLevel)
  }
}
