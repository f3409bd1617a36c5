package app.usecase2

import app.data.api.ShowApi
import app.dispatchers.ApiProvider
import outcome.Either

/**
 * Use case for sending play events
 */
class PlayEventsUseCase(
    private val repository: ShowApi,
    coroutineScopeProvider: ApiProvider
) : CoroutineUseCase<Any, Either<Any, Any>>(coroutineScopeProvider) {

    data class Params(
        val playEvents: List<Any>,
    )

    companion object {
        /** The params under the name the consumption processor builds them with. */
        fun PlayEventsParams(playEvents: List<Any>) = Params(playEvents)
    }

    override suspend fun execute(input: Any): Either<Any, Any> {
        /**
         * Input must be Params. Any other type throws ClassCastException inside the launched
         * coroutine.
         */
        return sendPlayEvents(input as Params)
    }

    /**
     * The list is passed on as given, with no filtering or check for an empty list.
     */
    suspend fun sendPlayEvents(params: Params): Either<Any, Any> =
        repository.fetchShowsByIds(params.playEvents)
}
