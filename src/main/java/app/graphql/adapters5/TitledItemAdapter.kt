package app.graphql.adapters5

/**
 * All three fields are required, and a missing one throws NullPointerException at construction.
 */
object TitledItemAdapter : Adapter<HomeFeedCardBase.AsAudiobook> {
  private val FIELD_NAMES = listOf("__typename", "id", "title")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): HomeFeedCardBase.AsAudiobook {
    // The locals are declared in a different order from FIELD_NAMES. Only the branch numbers in
    // the when have to match the list.
    var id: String? = null
    var title: String? = null
    var typename: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return HomeFeedCardBase.AsAudiobook(
      id = id!!,
      title = title!!,
      __typename = typename!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HomeFeedCardBase.AsAudiobook,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("title")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
