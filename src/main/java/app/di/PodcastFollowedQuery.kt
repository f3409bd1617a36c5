/*
 * Describes a GraphQL query that reads the isFollowing flag from a podcast's userStats, with the
 * podcast chosen by podcastId. The id is serialized as the only variable through
 * PodcastFollowedVariablesAdapter. PodcastAdapter parses the reply into PodcastFollowedData, whose
 * nested podcast and userStats objects lead to the flag. Equality, hashing and toString all depend
 * only on podcastId.
 */
package app.di

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapters3.PodcastAdapter
import app.graphql.adapters3.PodcastFollowedVariablesAdapter
import api.selections.PodcastFollowedSelections

class PodcastFollowedQuery(
    val podcastId: String
) : com.apollographql.apollo3.api.Query<PodcastFollowedQuery.PodcastFollowedData> {

    /**
     * Unique identifier for this operation.
     */
    override fun id(): String = "ecd199ddace6502b3ede25ecb0f6036a6494cf8fd10516811e22e9b5b99918a7"

    /**
     * The GraphQL document.
     */
    override fun document(): String = document

    /**
     * The name being used to identify this operation.
     */
    override fun name(): String = "PodcastFollowedQuery"

    override fun hashCode(): Int {
        // Uses only the hash of podcastId, matching equals, which compares nothing else.
        return podcastId.hashCode()
    }

    /**
     * The adapter being used to adapt this operation's data.
     */
    override fun adapter(): Adapter<PodcastFollowedData> = PodcastAdapter.obj()

    /**
     *  The response fields for this operation.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", app.model3.Query.query)
            .selections(PodcastFollowedSelections.INSTANCE.selections)
            .build()

    /**
     *  Serializes the variables of the query.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Passes this instance so the adapter can write podcastId as the query's variable.
        PodcastFollowedVariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PodcastFollowedQuery) return false

        // Two queries for the same podcast id are equal even when built separately, so the client
        // can treat them as the same operation.
        return podcastId == other.podcastId
    }

    override fun toString(): String = "PodcastFollowedQuery(podcastId=$podcastId)"


    companion object {
        val document: String
            get() = "query PodcastFollowedQuery(\$podcastId: String!) { podcast: podcastById(podcastId: \$podcastId) { userStats { isFollowing } } }"
    }

    data class PodcastFollowedData(val podcast: PodcastFollowedPodcast) : com.apollographql.apollo3.api.Query.Data {
        override fun toString(): String = "Data(podcast=$podcast)"
    }

    data class PodcastFollowedPodcast(val userStats: PodcastFollowedUserStats) {
        override fun toString(): String = "Podcast(userStats=$userStats)"
    }

    /**
     * isFollowing is a non-null Boolean, so every constructed instance holds either true or false,
     * never an absent value.
     */
    data class PodcastFollowedUserStats(val isFollowing: Boolean) {
        override fun toString(): String = "UserStats(isFollowing=$isFollowing)"
    }
}
