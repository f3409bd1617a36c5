/*
 * Describes a GraphQL mutation that sends a bookmark flag for one podcast episode and reads back
 * the episode's id and isBookmarked value. The runtime takes the request text from document() and
 * the variables from serializeVariables(). It parses the reply with adapter() into Data and
 * PodcastEpisodeBookmark, and rootField() gives the same reply shape in compiled form under the
 * mutation type.
 */
package app.di

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import api.selections.PodcastEpisodeBookmarkSelections
import app.graphql.adapters3.EpisodeBookmarkInputAdapter
import app.graphql.adapters3.PodcastEpisodeBookmarkAdapter
import app.model3.MutationType

/**
 * Both constructor values go out as variables, with bookmark passed unchanged as the $bookmark
 * argument.
 */
class PodcastEpisodeBookmarkMutation(
    val episodeId: String,
    val bookmark: Boolean
) : Mutation<PodcastEpisodeBookmarkMutation.Data> {

    companion object {
        val document = "mutation PodcastEpisodeBookmarked(\$episodeId: String!, \$bookmark: Boolean!) { podcastEpisodeBookmark(episodeId: \$episodeId, bookmark: \$bookmark) { id isBookmarked } }"
    }

    override fun id(): String {
        return "9a90607f21d54dcac87cb7598c1980ac31b8680f062151034751e44537a0d059"
    }

    /**
     * Returns the operation name written in the document, which is not the class name.
     */
    override fun name(): String {
        return "PodcastEpisodeBookmarked"
    }

    override fun document(): String {
        return document
    }

    override fun adapter(): Adapter<Data> {
        // Response adapter wrapped with the library's default options
        return PodcastEpisodeBookmarkAdapter.obj()
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // Hands this mutation to EpisodeBookmarkInputAdapter, which writes the variables JSON.
        EpisodeBookmarkInputAdapter.toJson(writer, customScalarAdapters, this)
    }


    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            "data",
            MutationType.type
        ).selections(
            PodcastEpisodeBookmarkSelections.selections
        ).build()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is PodcastEpisodeBookmarkMutation) {
            return false
        }

        if (this.episodeId != other.episodeId) {
            return false
        }
        if (this.bookmark != other.bookmark) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = episodeId.hashCode()
        // Both variables feed the hash. For example, episodeId "a" (hash 97) with bookmark true
        // (1231) gives 97*31+1231 = 4238, and with false (1237) it gives 4244, so the two
        // directions hash apart.
        result = result * 31 + bookmark.hashCode()
        return result
    }

    override fun toString(): String {
        return "PodcastEpisodeBookmarkedMutation(episodeId=$episodeId, bookmark=$bookmark)"
    }

    /**
     * podcastEpisodeBookmark is non-null, so a Data value always holds one result object.
     */
    class Data(
        val podcastEpisodeBookmark: PodcastEpisodeBookmark
    ) : Mutation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is Data) {
                return false
            }

            if (this.podcastEpisodeBookmark != other.podcastEpisodeBookmark) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = podcastEpisodeBookmark.hashCode()
            return result
        }

        override fun toString(): String {
            return "Data(podcastEpisodeBookmark=$podcastEpisodeBookmark)"
        }
    }

    /**
     * isBookmarked is the state the reply reports, read from the response and not copied from the
     * bookmark variable.
     */
    class PodcastEpisodeBookmark(
        val id: String,
        val isBookmarked: Boolean
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is PodcastEpisodeBookmark) {
                return false
            }

            if (this.id != other.id) {
                return false
            }
            if (this.isBookmarked != other.isBookmarked) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = result * 31 + isBookmarked.hashCode()
            return result
        }

        override fun toString(): String {
            return "PodcastEpisodeBookmark(id=$id, isBookmarked=$isBookmarked)"
        }
    }
}
