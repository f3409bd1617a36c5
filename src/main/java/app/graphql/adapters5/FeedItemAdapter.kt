package app.graphql.adapters5

import api.Adapter
import api.Adapters
import api.BooleanExpressions
import api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

object FeedItemAdapter : Adapter<HomeFeedCardBase.Item> {
  private val RESPONSE_NAMES = listOf("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeFeedCardBase.Item {
    var _typename: String? = null
    // Only __typename is captured on this pass. The loop stops once selectName returns an index
    // outside RESPONSE_NAMES.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The type checks below need the typename, so a missing one fails with IllegalStateException
    // before any fragment is read.
    check(_typename != null) { "__typename was not found" }
    // Every matching inline fragment reads the object again from its start
    val podcastEpisode = if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("PodcastEpisode"), customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      app.graphql.adapters5.EpisodeFragmentAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    val audiobook = if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Audiobook"), customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      AudiobookAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    val podcast = if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Podcast"), customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      PodcastAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    // Fragments whose type check failed stay null.
    return HomeFeedCardBase.Item(
            typename = _typename,
            PodcastEpisode1 = podcastEpisode,
            Audiobook1 = audiobook,
            Podcast1 = podcast
    )

  }

  /**
   * Each non-null fragment writes its fields after __typename, into the same object and in this
   * order.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeFeedCardBase.Item) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    if (value.PodcastEpisode1 != null) {
      app.graphql.adapters5.EpisodeFragmentAdapter.toJson(writer, customScalarAdapters, value.PodcastEpisode1)
    }
    if (value.Audiobook1 != null) {
      AudiobookAdapter.toJson(writer, customScalarAdapters, value.Audiobook1)
    }
    if (value.Podcast1 != null) {
      PodcastAdapter.toJson(writer, customScalarAdapters, value.Podcast1)
    }
  }
}
