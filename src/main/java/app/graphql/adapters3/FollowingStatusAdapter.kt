/*
 * Converts the user stats of a podcast returned by FollowPodcastMutation, which hold only the
 * required boolean "isFollowing". UserWithStatsAdapter reaches this adapter through obj() for its
 * "userStats" field, so this adapter writes and reads only the field inside the braces.
 */
package app.graphql.adapters3

import app.di.FollowPodcastMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FollowingStatusAdapter : Adapter<FollowPodcastMutation.UserStats> {
    private val FIELD_NAMES = listOf("isFollowing")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FollowPodcastMutation.UserStats
    ) {
        writer.name("isFollowing")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowing)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): FollowPodcastMutation.UserStats {
        // Null means the key has not been read yet. If the loop ends without it, the !! below
        // throws instead of defaulting to false.
        var isFollowing: Boolean? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> isFollowing = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return FollowPodcastMutation.UserStats(
            isFollowing = isFollowing!!
        )
    }
}
