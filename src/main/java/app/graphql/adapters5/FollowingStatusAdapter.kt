/*
 * Maps the userStats object to PodcastFragment.UserStats, which has a single required isFollowing
 * Boolean, read through BooleanAdapter and written back under the same name.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FollowingStatusAdapter : Adapter<PodcastFragment.UserStats> {
  private val RESPONSE_NAMES = listOf("isFollowing")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PodcastFragment.UserStats {
    var _isFollowing: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // For {"isFollowing": true} this yields UserStats(isFollowing = true), while an object
        // without the field throws at the !! below.
        0 -> _isFollowing = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> return PodcastFragment.UserStats(
                isFollowing = _isFollowing!!
        )
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PodcastFragment.UserStats) {
    writer.name("isFollowing")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowing)
  }
}
