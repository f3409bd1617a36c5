/*
 * Describes a GraphQL query that looks up one podcast episode by podcast id and episode id and
 * returns its id, its played flag and the user's rating. The document aliases podcastEpisodeById
 * to episode, which is why Data exposes the result as episode. Requests are built from document(),
 * id() and serializeVariables(). adapter() parses the reply into Data, Episode and UserRating, and
 * rootField() carries the same selections in compiled form under the Query type.
 */
package app.di

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import api.selections.PodcastEpisodeRatingSelections
import app.graphql.adapters3.EpisodeAdapter
import app.graphql.adapters3.EpisodeInputAdapter
import app.model3.Query
import app.model3.Rating

/**
 * Both ids are required variables, and equality and hashing use both, so the same episode id under
 * another podcast id is a different query.
 */
class PodcastEpisodeByIdQuery(
    val podcastId: String,
    val episodeId: String
) : com.apollographql.apollo3.api.Query<PodcastEpisodeByIdQuery.Data> {

    companion object {
        val document = "query PodcastEpisodeByIdQuery(\$podcastId: String!, \$episodeId: String!) { episode: podcastEpisodeById(podcastId: \$podcastId, episodeId: \$episodeId) { id isMarkedAsPlayed userRating { rating } } }"
    }

    override fun id(): String {
        return "a3bca3dff1117eb5777dfd396782503ffcc084ee0d6b7123b49d8bd3231b1244"
    }

    override fun name(): String {
        return "PodcastEpisodeByIdQuery"
    }

    override fun document(): String {
        return document
    }

    override fun adapter(): Adapter<Data> {
        // Response adapter wrapped with the library's default options
        return EpisodeAdapter.obj()
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // EpisodeInputAdapter receives the whole query and writes the variables JSON for it.
        EpisodeInputAdapter.toJson(writer, customScalarAdapters, this)
    }


    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            "data",
            Query.query
        ).selections(
            PodcastEpisodeRatingSelections.selections
        ).build()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is PodcastEpisodeByIdQuery) {
            return false
        }

        if (this.podcastId != other.podcastId) {
            return false
        }
        if (this.episodeId != other.episodeId) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = podcastId.hashCode()
        result = result * 31 + episodeId.hashCode()
        return result
    }

    override fun toString(): String {
        return "PodcastEpisodeByIdQuery(podcastId=$podcastId, episodeId=$episodeId)"
    }

    /**
     * episode is non-null, so a Data value always carries an episode object.
     */
    class Data(
        val episode: Episode
    ) : com.apollographql.apollo3.api.Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is Data) {
                return false
            }

            if (this.episode != other.episode) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = episode.hashCode()
            return result
        }

        override fun toString(): String {
            return "Data(episode=$episode)"
        }
    }

    /**
     * userRating is nullable, so an episode can be represented with no rating object, while id and
     * isMarkedAsPlayed are always present.
     */
    class Episode(
        val id: String,
        val isMarkedAsPlayed: Boolean,
        val userRating: UserRating?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is Episode) {
                return false
            }

            if (this.id != other.id) {
                return false
            }
            if (this.isMarkedAsPlayed != other.isMarkedAsPlayed) {
                return false
            }
            if (this.userRating != other.userRating) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = result * 31 + isMarkedAsPlayed.hashCode()
            // Booleans hash as 1231 for true and 1237 for false, and a null rating adds 0. For
            // example, an id with hash h, played true and no rating gives (h*31 + 1231)*31.
            result = result * 31 + (userRating?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Episode(id=$id, isMarkedAsPlayed=$isMarkedAsPlayed, userRating=$userRating)"
        }
    }

    /**
     * Wraps the single rating field selected under userRating; equality and hash defer to Rating's
     * own.
     */
    class UserRating(
        val rating: Rating
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is UserRating) {
                return false
            }

            if (this.rating != other.rating) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = rating.hashCode()
            return result
        }

        override fun toString(): String {
            return "UserRating(rating=$rating)"
        }
    }
}
