/*
 * Loads the list of comment participants for an audio source as a Flow. Audiobooks get a single
 * empty list at once, while podcast episodes run a participants query keyed by podcast id and
 * episode id through cachedFlow, and each returned user profile is mapped into a
 * CommentParticipant.
 */
package feed

import app.comments.toParticipant
import app.di6.cachedFlow
import app.model.AudioSource
import app.model.AudioSource.Audiobook
import app.model.AudioSource.PodcastEpisode
import app.model.CommentParticipant
import app.usecase2.UseCaseBase
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import queries.PodcastEpisodeParticipantsQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SimpleFeedFetcher(
    private val client: ApolloClient
) :
    UseCaseBase<AudioSource, List<CommentParticipant>>(), GetCreatorsUseCase {

    companion object

    private fun <D : Query.Data> fetchWithCache(
        query: Query<D>,
        mapper: (D) -> List<CommentParticipant>
    ): Flow<List<CommentParticipant>> {
        // The first load uses cache and network, refetches go to the network only, and an empty
        // list is the default value.
        return client.query(query).cachedFlow(
            transform = mapper,
            default = emptyList(),
            fetchSource = FetchPolicy.CacheAndNetwork,
            refetchSource = FetchPolicy.NetworkOnly,
            false
        )
    }

    override fun fetch(target: AudioSource): Flow<List<CommentParticipant>> {
        return invoke(target)
    }

    // Only podcast episodes have participants; other sources yield an empty list.
    override fun doInvoke(target: AudioSource): Flow<List<CommentParticipant>> {
        return when (target) {
            is Audiobook -> flowOf(emptyList())
            is PodcastEpisode -> fetchWithCache(
                PodcastEpisodeParticipantsQuery(
                    target.podcastId,
                    target.id
                )
            ) {
                // Builds one participant per entry in the result from its nested user fragment,
                // keeping the response's order.
                it.result.participants.map { it.user.profile.userFragment.toParticipant() }
            }
        }
    }
}
