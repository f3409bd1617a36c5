/*
 * Reads and writes the user stats of PodcastFollowedQuery, a single required boolean
 * "isFollowing", in the same layout as FollowingStatusAdapter but for this query's own type. Only
 * the field is written; the enclosing braces come from whatever wraps this adapter, such as obj().
 */
package app.graphql.adapters3

import app.di.PodcastFollowedQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IsFollowingAdapter : Adapter<PodcastFollowedQuery.PodcastFollowedUserStats> {
    private val FIELD_NAMES = listOf("isFollowing")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PodcastFollowedQuery.PodcastFollowedUserStats
    ) {
        writer.name("isFollowing")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowing)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PodcastFollowedQuery.PodcastFollowedUserStats {
        var isFollowing: Boolean? = null
        // Keys are taken until selectName gives anything but 0. There is no default, so an object
        // lacking "isFollowing" ends in a NullPointerException at the return.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> isFollowing = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return PodcastFollowedQuery.PodcastFollowedUserStats(
            isFollowing = isFollowing!!
        )
    }
}
