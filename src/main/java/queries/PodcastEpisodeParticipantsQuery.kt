/*
 * Fetches the participants of one podcast episode, each given as an id plus a user described by
 * ParticipantFragment. The constructor's two ids become the variables through
 * PodcastEpisodeParticipantsQuery_VariablesAdapter. ParticipantsResultAdapter parses data into the
 * Data, Result, Participant and User chain.
 */
package queries

import app.graphql.adapter.ParticipantsResultAdapter
import adapter.PodcastEpisodeParticipantsQuery_VariablesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapters5.ParticipantFragment

/**
 * Both ids are required String! variables, and the document passes both to podcastEpisodeById.
 */
data class PodcastEpisodeParticipantsQuery(
    val podcastId: String,
    val episodeId: String,
) : Query<PodcastEpisodeParticipantsQuery.Data> {
    /**
     * id is the participant's own id, and user.fragments.participantFragment holds the user's id,
     * display name, username and thumbnail.
     */
    data class Participant(
        val id: String,
        val user: User,
    )

    data class User(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val participantFragment: ParticipantFragment,
        )
    }

    data class Result(
        val participants: List<Participant>,
    )

    /**
     * Unlike the comment queries, result and its participants list are non-null here, so an
     * episode is expected in every successful response.
     */
    data class Data(
        val result: Result,
    ) : Query.Data

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        PodcastEpisodeParticipantsQuery_VariablesAdapter.toJson(
            writer,
            customScalarAdapters,
            this,
        )
    }

    override fun adapter(): Adapter<Data> = ParticipantsResultAdapter.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(
            "data",
            app.model3.Query.query,
        ).selections(app.graphql.comments.PodcastEpisodeParticipantsQuery.INSTANCE.query)
            .build()

    companion object {
        const val OPERATION_ID: String =
            "34d54eabd6d09a3f41565ba98c207101e31099a573f622659b48691028fbe057"

        const val OPERATION_NAME: String = "PodcastEpisodeParticipantsQuery"

        // Only ParticipantFragment is appended after the query, since it is the one fragment the
        // selections spread.
        val OPERATION_DOCUMENT: String
            get() =
                "query PodcastEpisodeParticipantsQuery(${'$'}podcastId: String!, ${'$'}episodeId: String!) { result: podcastEpisodeById(podcastId: ${'$'}podcastId, episodeId: ${'$'}episodeId) { participants { id user { __typename ...ParticipantFragment } } } }  fragment ParticipantFragment on User { id displayName username picture { thumbnailUrl } }"
    }
}
