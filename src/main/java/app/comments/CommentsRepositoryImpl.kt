/*
 * Passes each comments request straight to the use case and returns its untyped flow as the
 * feature.
 */
package app.comments

import feed.GetCommentsUseCase
import app.model.GetCommentsRequest
import kotlinx.coroutines.flow.Flow

class CommentsRepositoryImpl(
    private val getCommentsUseCase: GetCommentsUseCase,
) : FeatureFactory {
    override fun createFeature(request: GetCommentsRequest): Flow<*> {
        return getCommentsUseCase.execute(request = request)
    }
}
