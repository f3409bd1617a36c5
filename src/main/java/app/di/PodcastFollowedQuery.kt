package app.di

import app.graphql.adapters3.PodcastAdapter
import app.graphql.adapters3.PodcastFollowedVariablesAdapter
import f9.d
import api.selections.PodcastFollowedSelections
import type.Query

class PodcastFollowedQuery(
    val podcastId: String
) : f9.q0_2<PodcastFollowedQuery.PodcastFollowedData> {

    /**
     * Unique identifier for this operation.
     */
    override fun id(): String = "ecd199ddace6502b3ede25ecb0f6036a6494cf8fd10516811e22e9b5b99918a7"

    /**
     * The GraphQL document.
     */
    override fun c(): String = document

    /**
     * The name being used to identify this operation.
     */
    override fun name(): String = "PodcastFollowedQuery"

    /**
     * Hash uses only podcastId, matching equals, so two queries for the same podcast hash alike
     * and can stand in for each other as keys.
     */
    override fun hashCode(): Int {
        return podcastId.hashCode()
    }

    /**
     * The adapter being used to adapt this operation's data.
     */
    override fun a(): f9.b_2<PodcastFollowedData> = PodcastAdapter.d()

    /**
     *  The response fields for this operation.
     */
    override fun d(): f9.n_2 = f9.n_2.a_2("data", Query.query)
            .e(PodcastFollowedSelections.selections)
            .c()

    /**
     *  Serializes the variables of the query.
     */
    override fun b(writer: j9.g_2, customScalarAdapters: f9.w_2) {
        PodcastFollowedVariablesAdapter.d(writer, customScalarAdapters, this)
    }

    /**
     * Equality rests on podcastId alone because it is the only variable; keep this in step with
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PodcastFollowedQuery) return false

        return podcastId == other.podcastId
    }

    override fun toString(): String = "PodcastFollowedQuery(podcastId=$podcastId)"


    /**
     * The document aliases podcastById as "podcast", which is the field name PodcastFollowedData
     * carries. The "$" is escaped so Kotlin keeps it literal instead of interpolating.
     */
    companion object {
        val document: String
            get() = "query PodcastFollowedQuery(\$podcastId: String!) { podcast: podcastById(podcastId: \$podcastId) { userStats { isFollowing } } }"
    }

    data class PodcastFollowedData(val podcast: PodcastFollowedPodcast) : f9.q0_2.a_2 {
        override fun toString(): String = "Data(podcast=$podcast)"
    }

    data class PodcastFollowedPodcast(val userStats: PodcastFollowedUserStats) {
        override fun toString(): String = "Podcast(userStats=$userStats)"
    }

    data class PodcastFollowedUserStats(val isFollowing: Boolean) {
        override fun toString(): String = "UserStats(isFollowing=$isFollowing)"
    }
}
