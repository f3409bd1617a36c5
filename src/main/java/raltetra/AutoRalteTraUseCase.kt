/*
 * Routes one played mark, given as a media type and id, to the fetch use case for that type and
 * returns that call's Either unchanged.
 */
package raltetra

import app.content2.MediaItemType
import app.dispatchers.ApiProvider
import app.usecase2.CoroutineUseCase
import app.usecase2.FetchEpisodeUseCase
import app.usecase2.FetchItemUseCase
import outcome.AppError
import outcome.Either
import raltetra.AutoRalteTraUseCase.Params

class AutoRalteTraUseCase(
    private val autoRalteTraPodcastEpisodeUseCase: FetchEpisodeUseCase,
    private val autoRalteTraAudiobookUseCase: FetchItemUseCase,
    coroutineScopeProvider: ApiProvider,
) : CoroutineUseCase<Params, Either<AppError, CoroutineUseCase.Result>>(coroutineScopeProvider) {
    override suspend fun execute(params: Params): Either<AppError, CoroutineUseCase.Result> {
        // Any type other than EPISODE or AUDIOBOOK gets Left(AppError.Cancelled) and no call is
        // made, so RalteTraMutationHandler keeps that row and stops its loop there.
        return when (params.type) {
            MediaItemType.EPISODE -> autoRalteTraPodcastEpisodeUseCase.fetchEpisode(
                FetchEpisodeUseCase.FetchEpisodeParams(id = params.id),
            )

            MediaItemType.AUDIOBOOK -> autoRalteTraAudiobookUseCase.fetchItem(FetchItemUseCase.FetchItemParams(id = params.id))

            else -> Either.Left(AppError.Cancelled)
        }
    }

    data class Params(
        val type: MediaItemType,
        val id: String,
    )
}
