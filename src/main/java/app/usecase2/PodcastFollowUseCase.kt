/*
 * Sets whether a podcast is followed by passing the id and flag to ListApi.updateList as following
 * and returning its Either unchanged. execute serves the untyped path, such as runWithCallback.
 */
package app.usecase2

import app.data.api.ListApi
import app.dispatchers.ApiProvider
import app.usecase2.PodcastFollowUseCase.PodcastFollowParams as Params
import outcome.Either

/**
 * Use case for setting the followed state of a podcast
 */
class PodcastFollowUseCase(
    private val repository: ListApi,
    coroutineScopeProvider: ApiProvider
) : CoroutineUseCase<Any, Either<Any, Any>>(coroutineScopeProvider) {

    data class PodcastFollowParams(
        val id: String,
        val followed: Boolean
    )

    override suspend fun execute(input: Any): Either<Any, Any> {
        /**
         * Input of any type other than these params makes this cast throw ClassCastException.
         */
        return setFollowed(input as Params)
    }

    suspend fun setFollowed(params: Params): Either<Any, Boolean> =
        repository.updateList(
            id = params.id,
            following = params.followed,
        )
}
