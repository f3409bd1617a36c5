package app.graphql.adapter3

import app.car2.CarThirdTabQuery
import f9.Adapter
import f9.Adapters
import f9.BooleanExpressions
import f9.CustomScalarAdapters
import j9.JsonReader
import j9.JsonWriter

object SearchResultAdapter : Adapter<CarThirdTabQuery.PodcastMixVariantItem> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarThirdTabQuery.PodcastMixVariantItem {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response without "__typename" stops here with IllegalStateException, before any variant
    // adapter reads the object.
    checkNotNull(typename) {
      "__typename was not found"
    }

    // The three type checks are independent. Each match gets its own rewind and full read of the
    // object, and a typename matching none leaves all three variants null.
    val asPodcastVariant = if (BooleanExpressions.evaluate(
          BooleanExpressions.possibleTypes("Podcast"),
          customScalarAdapters.adapterContext.variables(),
          typename,
          customScalarAdapters.adapterContext,
          null,
      )
    ) {
      reader.rewind()
      PodcastSearchResultAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    val asAudiobookVariant = if (BooleanExpressions.evaluate(
          BooleanExpressions.possibleTypes("Audiobook"),
          customScalarAdapters.adapterContext.variables(),
          typename,
          customScalarAdapters.adapterContext,
          null,
      )
    ) {
      reader.rewind()
      RowTypenameAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    val asPodcastEpisodeVariant = if (BooleanExpressions.evaluate(
          BooleanExpressions.possibleTypes("PodcastEpisode"),
          customScalarAdapters.adapterContext.variables(),
          typename,
          customScalarAdapters.adapterContext,
          null,
      )
    ) {
      reader.rewind()
      EventsService.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    return CarThirdTabQuery.PodcastMixVariantItem(
      typename = typename,
      asPodcastVariant = asPodcastVariant,
      asAudiobookVariant = asAudiobookVariant,
      asPodcastEpisodeVariant = asPodcastEpisodeVariant
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarThirdTabQuery.PodcastMixVariantItem) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // Each non-null variant writes its fields into the same object after "__typename". Null ones
    // add nothing.
    if (value.asPodcastVariant != null) {
      PodcastSearchResultAdapter.toJson(writer, customScalarAdapters, value.asPodcastVariant)
    }
    if (value.asAudiobookVariant != null) {
      RowTypenameAdapter.toJson(writer, customScalarAdapters, value.asAudiobookVariant)
    }
    if (value.asPodcastEpisodeVariant != null) {
      EventsService.toJson(writer, customScalarAdapters, value.asPodcastEpisodeVariant)
    }
  }

  /**
   * Only "__typename" is read directly. Every other field is left to the variant adapters after a
   * rewind.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
