/*
 * Describes a GraphQL query that fetches one page of a podcast's episodes, chosen by podcast id,
 * page size (limit) and start position (offset), with an optional sorting value. The client reads
 * id(), document() and name() to send the operation. It calls serializeVariables to write the
 * variables as JSON through PodcastEpisodesInputAdapter, and it parses the reply with
 * EpisodesAdapter2 into ChannelEpisodesData. Each returned episode keeps its __typename and wraps
 * the EpisodeBase fragment fields, so callers read episode details through fragments.episodeBase.
 */
package app.di

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapters3.EpisodesAdapter2
import app.graphql.adapters3.PodcastEpisodesInputAdapter
import app.graphql.adapters5.EpisodeBase
import api.selections.PodcastEpisodesSelections

/**
 * Episodes of a given channel
 */
class ChannelEpisodesQuery(
    val podcastId: String,
    val limit: Int,
    val offset: Int,
    val sorting: Optional<*>
) : com.apollographql.apollo3.api.Query<ChannelEpisodesQuery.ChannelEpisodesData> {

    /**
     * Unique identifier for this operation.
     */
    override fun id(): String = "90a703683e888cd84e3cc7652e5ff68abafc2799a187c7219d6fdf007079d5a3"

    /**
     * The GraphQL document.
     */
    override fun document(): String = document

    /**
     * The name being used to identify this operation.
     */
    override fun name(): String = "ChannelEpisodesQuery"

    /**
     * Combines all four variables with the multiply-by-31 scheme over the same fields that equals
     * compares, so two queries built from equal arguments get equal hashes.
     */
    override fun hashCode(): Int {
        var result = podcastId.hashCode()
        result = (result * 31) + limit.hashCode()
        result = (result * 31) + offset.hashCode()
        result = (result * 31) + sorting.hashCode()
        return result
    }

    /**
     * The adapter being used to adapt this operation's data.
     */
    override fun adapter(): Adapter<ChannelEpisodesData> = EpisodesAdapter2.obj()

    /**
     *  The response fields for this operation.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", app.model3.Query.query)
            .selections(PodcastEpisodesSelections.selections)
            .build()

    /**
     *  Serializes the variables of the query.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Hands this whole instance to the input adapter, which writes the operation's variables
        // into the JSON object.
        PodcastEpisodesInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * Value equality over podcastId, limit, offset and sorting, so separately built queries with
     * the same arguments compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChannelEpisodesQuery) return false

        if (podcastId != other.podcastId) return false
        if (limit != other.limit) return false
        if (offset != other.offset) return false
        if (sorting != other.sorting) return false

        return true
    }

    override fun toString(): String = "ChannelEpisodesQuery(podcastId=$podcastId, limit=$limit, offset=$offset, sorting=$sorting)"


    companion object {
        /**
         * The query aliases podcastEpisodes to episodes, which is why the data class field is
         * named episodes. It always sends converted and published as true, so those filters cannot
         * be changed through this class.
         */
        val document: String
            get() = "query ChannelEpisodesQuery(\$podcastId: String!, \$limit: Int!, \$offset: Int!, \$sorting: PodcastEpisodeSorting) { episodes: podcastEpisodes(podcastId: \$podcastId, converted: true, published: true, limit: \$limit, offset: \$offset, sorting: \$sorting) { __typename ...EpisodeBase } }  fragment EpisodeBase on PodcastEpisode { accessLevel artist description datetime id imageUrl podcastName title thumbnailUrl podcastId ratingScore { score total } premiumBadge evergreen isMarkedAsPlayed streamMedia { duration id imageUrl type url } introDuration userProgress { listenTime lastListenDatetime } image { url } thumbnailUrl }"
    }

    /**
     * Root response object; episodes holds one ChannelEpisode per item the server returned, and it
     * may be empty.
     */
    data class ChannelEpisodesData(
            val episodes: List<ChannelEpisode>
    ) : com.apollographql.apollo3.api.Query.Data {
        override fun toString(): String = "Data(episodes=$episodes)"
    }

    data class ChannelEpisode(
            val __typename: String,
            val fragments: EpisodeFragments
    ) {
        override fun toString(): String = "Episode(__typename=$__typename, fragments=$fragments)"

        /**
         * Carries the fields of the EpisodeBase fragment for one episode, matching the fragment
         * declared at the end of the document string.
         */
        data class EpisodeFragments(val episodeBase: EpisodeBase) {
            override fun toString(): String = "Fragments(episodeBase=$episodeBase)"
        }
    }

}
