/*
 * Converts the podcast object of PodcastFollowedQuery, which carries only userStats, to and from
 * JSON. PodcastAdapter reaches it through obj(), and it hands userStats to IsFollowingAdapter the
 * same way. Each layer deals with one key and leaves the braces to the obj() wrapper.
 */
package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.di.PodcastFollowedQuery.PodcastFollowedPodcast
import app.di.PodcastFollowedQuery.PodcastFollowedUserStats

object UserStatsAdapter : Adapter<PodcastFollowedPodcast> {
  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PodcastFollowedPodcast,
  ) {
    writer.name("userStats")
    IsFollowingAdapter.obj().toJson(writer, customScalarAdapters, value.userStats)
  }

  override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
  ): PodcastFollowedPodcast {
    var userStats: PodcastFollowedUserStats? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> userStats = IsFollowingAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Without a userStats key the local stays null and the !! throws.
    return PodcastFollowedPodcast(
        userStats = userStats!!,
    )
  }

  private val RESPONSE_NAMES = listOf<String>(
      "userStats"
  )
}
