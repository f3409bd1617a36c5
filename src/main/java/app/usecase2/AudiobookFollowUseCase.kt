/*
 * Sets whether an audiobook is followed by passing the id and flag to
 * SubscriptionApi.setSubscription and returning its Either unchanged. Callers either call
 * setFollowed directly or go through execute, which the base runWithCallback uses.
 */
package app.usecase2

import app.data.api.SubscriptionApi
import app.dispatchers.ApiProvider
import outcome.Either
import app.usecase2.AudiobookFollowUseCase.AudiobookFollowParams as Params

/**
 * Use case for setting the followed state of an audiobook
 */
class AudiobookFollowUseCase(
    private val repository: SubscriptionApi,
    coroutineScopeProvider: ApiProvider
) : CoroutineUseCase<Any, Either<Any, Any>>(coroutineScopeProvider) {

    data class AudiobookFollowParams(
        val id: String,
        val followed: Boolean
    )

    override suspend fun execute(input: Any): Either<Any, Any> {
        /**
         * Input of any type other than these params makes the cast throw ClassCastException.
         */
        return setFollowed(input as Params)
    }

    suspend fun setFollowed(params: Params): Either<Any, Any> =
        repository.setSubscription(
            id = params.id,
            subscribed = params.followed,
        )
}
