/*
 * Describes a GraphQL mutation that reports listening progress in one request: one list of
 * audiobook listen inputs and one list of podcast episode listen inputs. The client serializes
 * both lists as variables through ListensInputAdapter and sends both batch-create fields in a
 * single document. ListenBatchAdapter then parses the reply into ListenTrackingData, which holds
 * one result list per content type. Both variables are declared non-null, so each list must be
 * passed even when it has nothing to report, for example as an empty list.
 */
package app.di

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapters3.ListenBatchAdapter
import app.graphql.adapters3.ListensInputAdapter
import api.selections.TrackingListenCreateSelections
import app.model3.MutationType

/**
 *  Reports batched listening progress for audiobooks and podcast episodes.
 */
class ListenTrackingBatchMutation(
    val audiobooksListens: List<*>,
    val podcastEpisodeListens: List<*>
) : Mutation<ListenTrackingBatchMutation.ListenTrackingData> {

    /**
     * Unique identifier for this operation.
     */
    override fun id(): String = "8345999a622e1e4e443fc625edad484d677a8283b66506fc8eea0833054de043"

    /**
     * The GraphQL document.
     */
    override fun document(): String = document

    /**
     * The name being used to identify this operation.
     */
    override fun name(): String = "ListenTrackingBatchMutation"

    /**
     * Mixes the two list hashes with the factor 31. List hashes depend on element hashes, so lists
     * with equal contents give equal results.
     */
    override fun hashCode(): Int {
        var result = audiobooksListens.hashCode()
        result = (result * 31) + podcastEpisodeListens.hashCode()
        return result
    }

    /**
     * The adapter being used to adapt this operation's data.
     */
    override fun adapter(): Adapter<ListenTrackingData> = ListenBatchAdapter.obj()

    /**
     *  The response fields for this operation.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
            .selections(TrackingListenCreateSelections.selections)
            .build()

    /**
     *  Serializes the variables of the mutation.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Hands this instance to the input adapter, which writes both lists as the mutation's
        // variables.
        ListensInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListenTrackingBatchMutation) return false

        // Lists compare by content and order, so two batches holding the same inputs in a
        // different order are not equal.
        if (audiobooksListens != other.audiobooksListens) return false
        if (podcastEpisodeListens != other.podcastEpisodeListens) return false

        return true
    }

    override fun toString(): String = "ListenTrackingBatchMutation(audiobooksListens=$audiobooksListens, podcastEpisodeListens=$podcastEpisodeListens)"


    companion object {
        /**
         * Declares both variables as non-null lists of non-null items. Each batch field returns
         * fromTime, toTime and totalTime for every created record.
         */
        val document: String
            get() = "mutation ListenTrackingBatchMutation(\$audiobooksListens: [AudiobookListenBatchInput!]!, \$podcastEpisodeListens: [PodcastEpisodeListenBatchInput!]!) { audiobookTrackingListenCreateBatch(listens: \$audiobooksListens) { fromTime toTime totalTime } podcastEpisodeTrackingListenCreateBatch(listens: \$podcastEpisodeListens) { fromTime toTime totalTime } }"
    }

    data class ListenTrackingData(
            val audiobookTrackingListenCreateBatch: List<AudiobookListenBatch>,
            val podcastEpisodeTrackingListenCreateBatch: List<PodcastEpisodeListenBatch>
    ) : Mutation.Data {
        override fun toString(): String = "Data(audiobookTrackingListenCreateBatch=$audiobookTrackingListenCreateBatch, podcastEpisodeTrackingListenCreateBatch=$podcastEpisodeTrackingListenCreateBatch)"
    }

    /**
     * Audiobook results carry their times as Double, while podcast episode results use Int, so the
     * two result types cannot be used in place of each other.
     */
    data class AudiobookListenBatch(
            val fromTime: Double,
            val toTime: Double,
            val totalTime: Double
    ) {
        override fun toString(): String = "AudiobookTrackingListenCreateBatch(fromTime=$fromTime, toTime=$toTime, totalTime=$totalTime)"
    }

    data class PodcastEpisodeListenBatch(
            val fromTime: Int,
            val toTime: Int,
            val totalTime: Int
    ) {
        override fun toString(): String = "PodcastEpisodeTrackingListenCreateBatch(fromTime=$fromTime, toTime=$toTime, totalTime=$totalTime)"
    }
}
