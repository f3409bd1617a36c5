package app.graphql.adapter3

import app.car2.CarThirdTabQuery
import f9.Adapter
import f9.Adapters
import f9.BooleanExpressions
import f9.CustomScalarAdapters
import j9.JsonReader
import j9.JsonWriter

object MediaItemAdapter : Adapter<CarThirdTabQuery.PodcastMixItem> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarThirdTabQuery.PodcastMixItem {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing "__typename" fails here with IllegalStateException carrying the message below,
    // before any variant is parsed.
    checkNotNull(typename) {
      "__typename was not found"
    }

    // Each type check below runs on its own. Every variant whose condition matches the typename is
    // parsed after its own rewind to the object's start. If none matches, all three stay null.
    val asPodcast = if (BooleanExpressions.evaluate(
          BooleanExpressions.possibleTypes("Podcast"),
          customScalarAdapters.adapterContext.variables(),
          typename,
          customScalarAdapters.adapterContext,
          null,
      )
    ) {
      reader.rewind()
      PodcastRecommendationAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    val asAudiobook = if (BooleanExpressions.evaluate(
          BooleanExpressions.possibleTypes("Audiobook"),
          customScalarAdapters.adapterContext.variables(),
          typename,
          customScalarAdapters.adapterContext,
          null,
      )
    ) {
      reader.rewind()
      CardTypenameAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    val asPodcastEpisode = if (BooleanExpressions.evaluate(
          BooleanExpressions.possibleTypes("PodcastEpisode"),
          customScalarAdapters.adapterContext.variables(),
          typename,
          customScalarAdapters.adapterContext,
          null,
      )
    ) {
      reader.rewind()
      PlayerController.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    return CarThirdTabQuery.PodcastMixItem(
      typename = typename,
      asPodcast = asPodcast,
      asAudiobook = asAudiobook,
      asPodcastEpisode = asPodcastEpisode
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarThirdTabQuery.PodcastMixItem) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // Null variants are skipped, so an item whose typename matched nothing is written as
    // "__typename" alone.
    if (value.asPodcast != null) {
      PodcastRecommendationAdapter.toJson(writer, customScalarAdapters, value.asPodcast)
    }
    if (value.asAudiobook != null) {
      CardTypenameAdapter.toJson(writer, customScalarAdapters, value.asAudiobook)
    }
    if (value.asPodcastEpisode != null) {
      PlayerController.toJson(writer, customScalarAdapters, value.asPodcastEpisode)
    }
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
