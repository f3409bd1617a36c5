/*
 * Defines a GraphQL query that asks whether one podcast episode is bookmarked, given the episode
 * id and the podcast id. EpisodePodcastIdsAdapter writes the two ids as variables, and
 * PodcastEpisodeByIdAdapter reads the response into Data, which holds a single PodcastEpisodeById
 * with the isBookmarked flag. rootField roots the selection tree at the query type. Queries built
 * with the same pair of ids compare and hash equal.
 */
package app.di

import api.selections.PodcastEpisodeByIdSelections
import app.graphql.adapters3.PodcastEpisodeByIdAdapter
import app.graphql.adapters3.EpisodePodcastIdsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class EpisodeBookmarkedQuery(
        val episodeId: String,
        val podcastId: String
) : Query<EpisodeBookmarkedQuery.Data> {
    /**
     * Apollo can use this identifier in place of the document text, so it stays paired with
     * QUERY_DOCUMENT.
     */
    override fun id(): String = "9e439cc9beff3c250ec5c36ebb30692579d1e7291f010412b04ad363a16cef28"

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = "EpisodeBookmarkedQuery"

    /**
     * Both variables are declared String! in the document, so each call has to supply both ids.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        EpisodePodcastIdsAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = PodcastEpisodeByIdAdapter.obj()

    /**
     * The root type is written with its full name app.model3.Query because Query in this file
     * refers to the Apollo interface.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", app.model3.Query.query)
            .selections(PodcastEpisodeByIdSelections.selections)
            .build()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is EpisodeBookmarkedQuery) return false

        if (this.episodeId != other.episodeId) return false
        if (this.podcastId != other.podcastId) return false

        return true
    }

    /**
     * Only episodeId is multiplied by 31, so swapping the two ids usually changes the hash; equals
     * also compares them by position.
     */
    override fun hashCode(): Int {
        return this.episodeId.hashCode() * 31 + this.podcastId.hashCode()
    }

    override fun toString(): String {
        return "EpisodeBookmarkedQuery(episodeId=$episodeId, podcastId=$podcastId)"
    }

    data class Data(
            val podcastEpisodeById: PodcastEpisodeById
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Data) return false

        if (this.podcastEpisodeById != other.podcastEpisodeById) return false

        return true
        }

        override fun hashCode(): Int {
        return this.podcastEpisodeById.hashCode()
        }

        override fun toString(): String {
        return "Data(podcastEpisodeById=$podcastEpisodeById)"
        }
    }

    /**
     * Only isBookmarked is selected, so this class does not carry the episode's own id.
     */
    data class PodcastEpisodeById(
            val isBookmarked: Boolean
    ) {
        override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PodcastEpisodeById) return false

        if (this.isBookmarked != other.isBookmarked) return false

        return true
        }

        override fun hashCode(): Int {
        return this.isBookmarked.hashCode()
        }

        override fun toString(): String {
        return "PodcastEpisodeById(isBookmarked=$isBookmarked)"
        }
    }

    companion object {
        val QUERY_DOCUMENT: String
            get() = "query EpisodeBookmarkedQuery(\$episodeId: String!, \$podcastId: String!) { podcastEpisodeById(episodeId: \$episodeId, podcastId: \$podcastId) { isBookmarked } }"
    }
}
