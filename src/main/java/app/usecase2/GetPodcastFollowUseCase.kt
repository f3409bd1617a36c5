package app.usecase2

import app.data.api.ListApi
import app.usecase2.GetPodcastFollowUseCase.LoadItemDetailsParams as Params
import kotlinx.coroutines.flow.Flow

class GetPodcastFollowUseCase(private val repository: ListApi) : UseCaseBase<GetPodcastFollowUseCase.LoadItemDetailsParams, ContentItem?>() {
    data class LoadItemDetailsParams(val id: String)

    /**
     * Observes the list for the id; each emission may be null.
     */
    override fun doInvoke(params: Params): Flow<ContentItem?> {
        return repository.observeList(params.id)
    }
}
