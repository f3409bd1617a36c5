package app.homefeed

import homefeed.CardResource
import homefeed.ShowFormat
import kotlinx.coroutines.flow.Flow

/**
 * The home feed's follow and library changes and their state streams, as Kotlin implements it (suspend members,
 * which EventRepository.java, the interface as Java sees it, gives as Continuation calls).
 */
interface EventRepository {
    suspend fun sendEvent(card: CardResource, saved: Boolean): Any?

    suspend fun sendNamedEvent(podcastId: String, format: ShowFormat): Any?

    fun observeFollowStates(resources: List<CardResource>): Flow<Any>
}

/** The repository under the name its implementation (FollowStateRepository) gives it. */
typealias ContentCardCallbacks = EventRepository
