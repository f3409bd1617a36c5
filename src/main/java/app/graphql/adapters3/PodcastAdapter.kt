/*
 * Top-level data adapter of PodcastFollowedQuery. The podcast key is written and read through
 * UserStatsAdapter wrapped in obj(), and UserStatsAdapter in turn passes its userStats object to
 * IsFollowingAdapter. This gives a two-level chain from the response root down to userStats.
 */
package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.di.PodcastFollowedQuery.PodcastFollowedData
import app.di.PodcastFollowedQuery.PodcastFollowedPodcast

object PodcastAdapter : Adapter<PodcastFollowedData> {
  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PodcastFollowedData,
  ) {
    writer.name("podcast")
    UserStatsAdapter.obj().toJson(writer, customScalarAdapters, value.podcast)
  }

  override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
  ): PodcastFollowedData {
    var podcast: PodcastFollowedPodcast? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> podcast = UserStatsAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A missing podcast key leaves the local null, and the !! throws a NullPointerException.
    return PodcastFollowedData(
        podcast = podcast!!,
    )
  }

  private val RESPONSE_NAMES = listOf<String>(
      "podcast"
  )
}
