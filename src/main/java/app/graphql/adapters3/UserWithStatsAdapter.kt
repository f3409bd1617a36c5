/*
 * Converts the podcast returned by FollowPodcastMutation, holding a required string "id" and a
 * required "userStats" object. The stats go to FollowingStatusAdapter wrapped in obj(), which
 * supplies the nested object's braces, so the JSON has the shape {"id": ..., "userStats":
 * {"isFollowing": ...}}.
 */
package app.graphql.adapters3

import app.di.FollowPodcastMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object UserWithStatsAdapter : Adapter<FollowPodcastMutation.Podcast> {
    private val FIELD_NAMES = listOf("id", "userStats")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FollowPodcastMutation.Podcast
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("userStats")
        FollowingStatusAdapter.obj().toJson(writer, customScalarAdapters, value.userStats)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): FollowPodcastMutation.Podcast {
        var id: String? = null
        var userStats: FollowPodcastMutation.UserStats? = null
        // Keys are matched by position in FIELD_NAMES, 0 for "id" and 1 for "userStats", in any
        // order. The loop stops on any other result, and a key never seen makes its !! in the
        // return throw.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> userStats = FollowingStatusAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return FollowPodcastMutation.Podcast(
            id = id!!,
            userStats = userStats!!
        )
    }
}
