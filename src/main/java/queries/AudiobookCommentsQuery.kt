/*
 * Fetches one page of comments on an audiobook by its id, along with the first two replies to each
 * comment and like data for a given list of creator user ids. The Apollo runtime takes the
 * operation text, name and id from the companion constants. It writes the constructor properties
 * as variables through ConversationsInputAdapter and reads the response's data object into Data
 * through ResultEnvelopeAdapter. The root field is aliased to result in the document, so Data
 * exposes one result property.
 */
package queries

import app.graphql.adapter.ConversationsInputAdapter
import app.graphql.adapter.ResultEnvelopeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapters5.CommentRepliesFragment
import app.graphql.adapters5.CommentsPageFragment

/**
 * id and creatorsIds fill required variables (ID! and [ID!]!). cursor, limit and direction are
 * Optional, so each can be left absent to match the nullable String, Int and Direction variables.
 * creatorsIds is used only by the participantLikes selection inside CommentFragment.
 */
data class AudiobookCommentsQuery(
    val id: String,
    val cursor: Optional<*>,
    val limit: Optional<*>,
    val direction: Optional<*>,
    val creatorsIds: List<String>,
) : Query<AudiobookCommentsQuery.Data> {
    data class Result(
        val __typename: String,
        val fragments: Fragments,
    ) {
        /**
         * Both fragments are spread on the same CommentPage, so each property is a separate view
         * of one page. commentsPageFragment carries the comments, cursors and total, and
         * commentRepliesFragment carries each comment's replies, requested FORWARD with limit 2.
         */
        data class Fragments(
            val commentsPageFragment: CommentsPageFragment,
            val commentRepliesFragment: CommentRepliesFragment,
        )
    }

    /**
     * result is nullable, so callers must handle a response without a comment page.
     */
    data class Data(
        val result: Result?,
    ) : Query.Data

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        ConversationsInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = ResultEnvelopeAdapter.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(
            "data",
            app.model3.Query.query,
        ).selections(app.graphql.comments.AudiobookCommentsQuery.INSTANCE.query)
            .build()

    companion object {
        const val OPERATION_ID: String =
            "8d03296a594ece851ff945f1da31bf2982bd2f1403a6676637a5014eeb6a7b70"

        const val OPERATION_NAME: String = "AudiobookCommentsQuery"

        // This is a getter, so the string is rebuilt on every read. Each ${'$'} yields a literal
        // dollar sign, because a bare $ would start a Kotlin string template.
        val OPERATION_DOCUMENT: String
            get() =
                "query AudiobookCommentsQuery(${'$'}id: ID!, ${'$'}cursor: String, ${'$'}limit: Int, ${'$'}direction: Direction, ${'$'}creatorsIds: [ID!]!) { result: commentsByAudiobookId(id: ${'$'}id, cursor: ${'$'}cursor, direction: ${'$'}direction, limit: ${'$'}limit) { __typename ...CommentsPageFragment ...CommentRepliesFragment } }  fragment ParticipantFragment on User { id displayName username picture { thumbnailUrl } }  fragment CommentFragment on Comment { comment commentedAt createdAt id likes { total myLike { createdAt } participantLikes: userLikes(userIds: ${'$'}creatorsIds) { createdAt } } author { __typename ...ParticipantFragment } }  fragment CommentsPageFragment on CommentPage { comments { __typename ...CommentFragment } nextCursor previousCursor total }  fragment CommentRepliesFragment on CommentPage { comments { id replies(direction: FORWARD, limit: 2) { __typename ...CommentsPageFragment } } }"
    }
}
