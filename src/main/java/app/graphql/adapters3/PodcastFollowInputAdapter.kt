/*
 * Serializes the variables of FollowPodcastMutation, the string "podcastId" and the boolean
 * "followed", for sending. Reading them back is rejected, since this type only appears as input.
 */
package app.graphql.adapters3

import app.di.FollowPodcastMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PodcastFollowInputAdapter : Adapter<FollowPodcastMutation> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): FollowPodcastMutation {
        // Any attempt to parse these variables from JSON fails here, so this adapter must only be
        // used on the writing side.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FollowPodcastMutation
    ) {
        writer.name("podcastId")
        StringAdapter.toJson(writer, customScalarAdapters, value.podcastId)
        writer.name("followed")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.followed)
    }
}
