package feed

import app.model.CommentPage
import app.model.GetCommentsRequest
import kotlinx.coroutines.flow.Flow

/**
 * Loads a page of comments on an episode or audiobook.
 */
interface GetCommentsUseCase {
    fun fetch(request: GetCommentsRequest): Flow<CommentPage>

    /** The page for [request], as [fetch] loads it. */
    fun execute(request: GetCommentsRequest): Flow<CommentPage> = fetch(request)
}
