/*
 * Loads one page of comments for an audiobook or podcast episode through an Apollo GraphQL query
 * and exposes it as a Flow of CommentPage. fetch goes through the inherited network-retrying
 * invoke, and createFlow builds the query for the request's target, turning its cursor link and
 * seek direction into optional query arguments. Each query runs through cachedFlow, and the
 * response's replies and comments are mapped together with the request's creators into a
 * CommentPage.
 */
package feed

import app.audio.limiter.NetworkMonitor
import app.comments.toCommentsState
import app.comments.toRepliesMap
import app.di6.cachedFlow
import app.model.AudioSource.Audiobook
import app.model.AudioSource.PodcastEpisode
import app.model.CommentPage
import app.model.GetCommentsRequest
import app.model3.Direction
import app.session.Link
import app.session.SeekDirection
import app.usecase2.NetworkRetryingFlowUseCase
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import queries.AudiobookCommentsQuery
import queries.PodcastEpisodeCommentsQuery
import kotlinx.coroutines.flow.Flow

class CachedFeedFetcher(
    private val client: ApolloClient,
    networkStateService: NetworkMonitor
) :
    NetworkRetryingFlowUseCase<GetCommentsRequest, CommentPage>(networkStateService),
    GetCommentsUseCase {

    companion object

    private fun <D : Query.Data> fetchWithCache(
        query: Query<D>,
        mapper: (D) -> CommentPage
    ): Flow<CommentPage> {
        // The first collection reads cache and network, refetches use the network only, and an
        // empty page is the default value; both query types share this, so only the mapper
        // differs.
        return client.query(query).cachedFlow(
            transform = mapper,
            default = CommentPage.EmptyPage(),
            fetchSource = FetchPolicy.CacheAndNetwork,
            refetchSource = FetchPolicy.NetworkOnly,
            false
        )
    }

    /**
     * Backward and forward become explicit query arguments, while NONE leaves the argument absent
     * rather than sending null.
     */
    private fun GetCommentsRequest.toDirection(): Optional<Direction?> {
        return when (direction) {
            SeekDirection.BACKWARD -> Optional.presentIfNotNull(Direction.BACKWARD)
            SeekDirection.FORWARD -> Optional.presentIfNotNull(Direction.FORWARD)
            SeekDirection.NONE -> Optional.absent()
        }
    }

    // An empty link means no cursor is sent with the query.
    private fun GetCommentsRequest.cursorOf(): Optional<Any?> {
        return if (link != Link.emptyLink) Optional.presentIfNotNull(link.raw) else Optional.absent()
    }

    override fun fetch(request: GetCommentsRequest): Flow<CommentPage> {
        return invoke(request)
    }

    override fun createFlow(params: GetCommentsRequest): Flow<CommentPage> {
        // Each request asks for at most 10 comments, sent as a present limit argument.
        val limit = 10
        val creators = params.creators.map { it.id }
        return when (val target = params.target) {
            is Audiobook ->
                fetchWithCache(
                    AudiobookCommentsQuery(
                        target.id, params.cursorOf(), Optional.presentIfNotNull(limit), params.toDirection(), creators
                    )
                ) {
                    // Replies are mapped first so that the resulting map can be passed into
                    // toCommentsState along with the comments; a missing result makes both inputs
                    // null.
                    val replies = it.result?.commentsPageFragment?.replies
                    val repliesMap = replies.toRepliesMap(params.creators)
                    val page = it.result?.commentsPageFragment?.comments
                    val comments =
                        page.toCommentsState(params.creators, repliesMap)
                    comments
                }
            is PodcastEpisode -> fetchWithCache(
                query = PodcastEpisodeCommentsQuery(
                    target.id, params.cursorOf(), Optional.presentIfNotNull(limit), params.toDirection(), creators
                )
            ) {
                val replies = it.result?.commentsPageFragment?.replies
                val repliesMap = replies.toRepliesMap(params.creators)
                val page = it.result?.commentsPageFragment?.comments
                val comments = page.toCommentsState(params.creators, repliesMap)
                comments
            }
        }
    }
}
