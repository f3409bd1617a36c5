/*
 * Reads and writes HomeFeedQuery.AsNewEpisodeForYou, the variant NewsFeedItemAdapter builds when a
 * feed item's typename matches NewEpisodeForYou. Both __typename and podcastEpisode are required.
 * The nested podcast episode is delegated to ImageItemAdapter through a buffered obj(true) wrapper
 * in both directions.
 */
package graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.homefeed3.HomeFeedQuery

object PodcastEpisodeAdapter : Adapter<HomeFeedQuery.AsNewEpisodeForYou> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeFeedQuery.AsNewEpisodeForYou {
    var __typename: String? = null
    var podcastEpisode: HomeFeedQuery.PodcastEpisode? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> podcastEpisode = ImageItemAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Unlike EpisodeAdapter, this variant has no fragments and no rewind. Both fields come from
    // the single pass, and if either one is missing, !! throws.
    return HomeFeedQuery.AsNewEpisodeForYou(
      __typename = __typename!!,
      podcastEpisode = podcastEpisode!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeFeedQuery.AsNewEpisodeForYou) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("podcastEpisode")
    ImageItemAdapter.obj(true).toJson(writer, customScalarAdapters, value.podcastEpisode)

  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename", "podcastEpisode")
}
