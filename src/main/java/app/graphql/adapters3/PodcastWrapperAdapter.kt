/*
 * Top-level data adapter of FollowPodcastMutation. toJson and fromJson each handle only the
 * podcast key, passing the nested object to UserWithStatsAdapter through obj(). The obj() wrapper,
 * not UserWithStatsAdapter, writes or consumes that object's braces.
 */
package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.di.FollowPodcastMutation.Data
import app.di.FollowPodcastMutation.Podcast

object PodcastWrapperAdapter : Adapter<Data> {
  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Data,
  ) {
    writer.name("podcast")
    UserWithStatsAdapter.obj().toJson(writer, customScalarAdapters, value.podcast)
  }

  override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
  ): Data {
    var podcast: Podcast? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> podcast = UserWithStatsAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Data is built only after the loop, and the !! throws if podcast was never read.
    return Data(
        podcast = podcast!!,
    )
  }

  private val RESPONSE_NAMES = listOf<String>(
      "podcast"
  )
}
