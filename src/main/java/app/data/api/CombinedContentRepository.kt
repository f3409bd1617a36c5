package app.data.api

import app.flow.mergeAll
import app.library.state.FollowState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Combined content repository that merges all content types
 * Provides flows from multiple sources and merges them into a single stream
 * 
 * @param podcastRepository Podcast show repository
 * @param audiobookRepository Audiobook show repository  
 * @param episodeRepository Episode repository
 */
class CombinedContentRepository(
    private val podcastRepository: ListApi,
    private val audiobookRepository: SubscriptionApi,
    private val episodeRepository: ContentApi
    ) : FeedApi {
    
    /**
     * Observe audiobook followed states
     * Merges flows from all audiobook items
     * @param ids List of audiobook IDs
     * @return Flow of audiobook follow states
     */
    override fun observeFeed(ids: List<String>): Flow<FollowState> {
        // Each audiobook's flow is tagged with its own id, so consumers of the merged stream can
        // tell which item a flag belongs to.
        val flows = ids.map { id ->
            audiobookRepository.observeSubscription(id).withId(id)
        }
        return mergeAll(flows)
    }
    
    /**
     * Observe podcast followed states
     * Merges flows from all podcast items
     * @param ids List of podcast IDs
     * @return Flow of podcast follow states
     */
    override fun observeRecommendations(ids: List<String>): Flow<FollowState> {
        // Podcast follow flags are tagged with the podcast id before merging, so emissions from
        // different shows stay distinguishable.
        val flows = ids.map { id ->
            podcastRepository.observeList(id).withId(id)
        }
        return mergeAll(flows)
    }
    
    /**
     * Observe episode states
     * Merges flows from all episode items
     * @param idPairs List of episode ID pairs; the first ID tags the emitted state
     * @return Flow of episode states
     */
    override fun observeCollections(idPairs: List<Pair<String, String>>): Flow<FollowState> {
        // Only the first id of each pair tags the state, so two pairs sharing a first id produce
        // states that cannot be told apart.
        val flows = idPairs.map { (channelId, episodeId) ->
            episodeRepository.observeContent(channelId, episodeId).withId(channelId)
        }
        return mergeAll(flows)
    }
    
    // Tags every emitted flag with the given id
    private fun Flow<Boolean>.withId(id: String): Flow<FollowState> {
        return AnonymousFlow(this, id)
    }

    /**
     * A cold wrapper: every collect re-collects the upstream flow, and nothing is shared or cached
     * between collectors.
     */
    private class AnonymousFlow(private val flow: Flow<Boolean>, private val id: String) : Flow<FollowState> {
        override suspend fun collect(collector: FlowCollector<FollowState>) {
            flow.collect(object : FlowCollector<Boolean> {
                override suspend fun emit(value: Boolean) {
                    // Each upstream flag becomes exactly one state in the collector's coroutine;
                    // repeated values are passed through, not filtered.
                    collector.emit(FollowState(id = id, isFollowed = value))
                }
            })
        }
    }
}
