/*
 * Loads one page of comments on a podcast episode, with up to two replies per comment and likes
 * filtered to the given creator ids. The Apollo runtime sends OPERATION_DOCUMENT or OPERATION_ID
 * with variables written by PagedInputAdapter, then builds Data from the response using
 * ResultWrapperAdapter. Apart from the root field commentsByPodcastEpisodeId and the two adapters,
 * the selections match AudiobookCommentsQuery.
 */
package queries

import app.graphql.adapter.PagedInputAdapter
import app.graphql.adapter.ResultWrapperAdapter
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
 * Leaving cursor, limit or direction as Optional.Absent omits that variable, while id and
 * creatorsIds are always written because the document declares them non-null.
 */
data class PodcastEpisodeCommentsQuery(
    val id: String,
    val cursor: Optional<*>,
    val limit: Optional<*>,
    val direction: Optional<*>,
    val creatorsIds: List<String>,
) : Query<PodcastEpisodeCommentsQuery.Data> {
    data class Result(
        val __typename: String,
        val fragments: Fragments,
    ) {
        /**
         * commentRepliesFragment nests a CommentsPageFragment per comment, so reply pages carry
         * their own nextCursor and previousCursor for paging further.
         */
        data class Fragments(
            val commentsPageFragment: CommentsPageFragment,
            val commentRepliesFragment: CommentRepliesFragment,
        )
    }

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
        PagedInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = ResultWrapperAdapter.obj()

    /**
     * The field tree is rooted at data and typed by app.model3.Query.query, with selections from
     * the generated app.graphql.comments.PodcastEpisodeCommentsQuery object.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            "data",
            app.model3.Query.query,
        ).selections(app.graphql.comments.PodcastEpisodeCommentsQuery.INSTANCE.query)
            .build()

    companion object {
        const val OPERATION_ID: String =
            "45f1fad9276c41b696cc8f034358ec4ea5d65554afc08b8e2755c48b25a0641a"

        const val OPERATION_NAME: String = "PodcastEpisodeCommentsQuery"

        val OPERATION_DOCUMENT: String
            get() =
                "query PodcastEpisodeCommentsQuery(${'$'}id: ID!, ${'$'}cursor: String, ${'$'}limit: Int, ${'$'}direction: Direction, ${'$'}creatorsIds: [ID!]!) { result: commentsByPodcastEpisodeId(id: ${'$'}id, cursor: ${'$'}cursor, direction: ${'$'}direction, limit: ${'$'}limit) { __typename ...CommentsPageFragment ...CommentRepliesFragment } }  fragment ParticipantFragment on User { id displayName username picture { thumbnailUrl } }  fragment CommentFragment on Comment { comment commentedAt createdAt id likes { total myLike { createdAt } participantLikes: userLikes(userIds: ${'$'}creatorsIds) { createdAt } } author { __typename ...ParticipantFragment } }  fragment CommentsPageFragment on CommentPage { comments { __typename ...CommentFragment } nextCursor previousCursor total }  fragment CommentRepliesFragment on CommentPage { comments { id replies(direction: FORWARD, limit: 2) { __typename ...CommentsPageFragment } } }"
    }
}
