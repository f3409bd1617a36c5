/*
 * Describes a GraphQL mutation that sends a ralteTra flag for one podcast episode and reads back
 * the episode's id, its played flag and its stream media type. The result field is aliased to
 * episode, so Data.episode holds it. The runtime uses document(), id() and serializeVariables() to
 * send the request. It uses adapter() with EpisodeFieldAdapter to build Data, Episode and
 * StreamMedia2, and rootField() gives the compiled form under the mutation type.
 */
package app.di

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import api.selections.PodcastEpisodeRalteTraSelections
import app.graphql.adapters3.EpisodeFieldAdapter
import app.graphql.adapters3.RalteTraInputAdapter
import app.model3.StreamMediaType
import app.model3.MutationType

/**
 * ralteTra is passed unchanged as the $ralteTra Boolean argument.
 */
class PodcastEpisodeRalteTraMutation(
    val episodeId: String,
    val ralteTra: Boolean
) : Mutation<PodcastEpisodeRalteTraMutation.Data> {

    companion object {
        /**
         * The alias episode is the key the reply uses for the result, which is why the Kotlin
         * property is named episode and not podcastEpisodeRalteTra.
         */
        val document = "mutation PodcastEpisodeRalteTraMutation(\$episodeId: String!, \$ralteTra: Boolean!) { episode: podcastEpisodeRalteTra(episodeId: \$episodeId, ralteTra: \$ralteTra) { id isMarkedAsPlayed streamMedia { type } } }"
    }

    override fun id(): String {
        return "464828156e6d7baa239f2e86521091f4b06e69141591b877b92fb57a0b491a89"
    }

    override fun name(): String {
        return "PodcastEpisodeRalteTraMutation"
    }

    override fun document(): String {
        return document
    }

    override fun adapter(): Adapter<Data> {
        // Response adapter wrapped with the library's default options
        return EpisodeFieldAdapter.obj()
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // Passes this mutation to RalteTraInputAdapter, which writes the variables JSON.
        RalteTraInputAdapter.toJson(writer, customScalarAdapters, this)
    }


    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            "data",
            MutationType.type
        ).selections(
            PodcastEpisodeRalteTraSelections.selections
        ).build()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is PodcastEpisodeRalteTraMutation) {
            return false
        }

        // Equality compares both variables, so the same episode with ralteTra true and with
        // ralteTra false are different operations.
        if (this.episodeId != other.episodeId) {
            return false
        }
        if (this.ralteTra != other.ralteTra) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = episodeId.hashCode()
        // Hash example: episodeId "a" (97) gives 97*31+1231 = 4238 with ralteTra true and 4244
        // with false, in line with equals.
        result = result * 31 + ralteTra.hashCode()
        return result
    }

    override fun toString(): String {
        return "PodcastEpisodeRalteTraMutation(episodeId=$episodeId, ralteTra=$ralteTra)"
    }

    class Data(
        val episode: Episode
    ) : Mutation.Data {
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
     * This Episode is its own type, separate from the one in PodcastEpisodeByIdQuery; here
     * streamMedia is non-null and no rating is selected.
     */
    class Episode(
        val id: String,
        val isMarkedAsPlayed: Boolean,
        val streamMedia: StreamMedia2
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
            if (this.streamMedia != other.streamMedia) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = result * 31 + isMarkedAsPlayed.hashCode()
            // All three fields are non-null, so no null branch is needed, and streamMedia
            // contributes through StreamMedia2.hashCode.
            result = result * 31 + streamMedia.hashCode()
            return result
        }

        override fun toString(): String {
            return "Episode(id=$id, isMarkedAsPlayed=$isMarkedAsPlayed, streamMedia=$streamMedia)"
        }
    }

    /**
     * Wraps the selected type field; equality and hash defer to StreamMediaType, and toString
     * prints the label StreamMedia.
     */
    class StreamMedia2(
        val type: StreamMediaType
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is StreamMedia2) {
                return false
            }

            if (this.type != other.type) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = type.hashCode()
            return result
        }

        override fun toString(): String {
            return "StreamMedia(type=$type)"
        }
    }
}
