package app.usecase2

import app.data.api.ListApi
import kotlinx.coroutines.flow.Flow

class GetPodcastFollowUseCase(private val repository: ListApi) : UseCaseBase<GetPodcastFollowUseCase.Params, ContentItem?>() {
    data class Params(val id: String)

    companion object {
        /** The parameters under the name the follow callers build them by. */
        fun LoadItemDetailsParams(id: String) = Params(id)
    }

    /**
     * Observes the list for the id; each emission may be null.
     */
    override fun doInvoke(params: Params): Flow<ContentItem?> {
        return repository.observeList(params.id)
    }
}
