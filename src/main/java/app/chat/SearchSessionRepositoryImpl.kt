/*
 * Applies follow and unfollow changes and exposes a status flow for a search session. syncItems
 * first publishes the change through eventsPublisher, then runs the audiobook or podcast follow
 * use case for matching types, and finally hands a Following status tagged REPOSITORY to
 * dataChangesEmitter. The status StateFlow only ever holds TypingIndicator, set at construction
 * and again by start. fetchSummary returns an error without using its arguments.
 */
package app.chat

import app.chat2.Message2.TypingIndicator
import com.apollographql.apollo3.ApolloClient
import app.dispatchers.AppScope
import app.messagedocument.ResourceType
import app.usecase2.AudiobookFollowUseCase
import app.usecase2.PodcastFollowUseCase
import app.usecase2.SetFollowUseCases
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import outcome.AppError
import outcome.Either

class SearchSessionRepositoryImpl(
    private val appScope: AppScope,
    private val firestoreRepository: MarkerState,
    private val client: ApolloClient,
    private val dataChangesEmitter: TaskRunner,
    private val eventsPublisher: SessionListener,
    private val setFollowUseCases: SetFollowUseCases,
) : SyncController {

    private var isActive = false

    private val state: MutableStateFlow<Either<AppError, Any>> = MutableStateFlow(Either.Right(TypingIndicator))

    override fun start() {
        // StateFlow skips equal values, so if the state already holds this value, collectors get
        // no new emission.
        state.value = Either.Right(TypingIndicator)
        isActive = false
    }

    override fun getStatus(): Flow<Either<AppError, Any>> = state

    override suspend fun syncItems(type: ResourceType, id: String, followed: Boolean) {
        eventsPublisher.sendMessage(type, id, followed)

        when (type) {
            ResourceType.AUDIOBOOK -> setFollowUseCases.audiobookFollowUseCase.setFollowed(
                AudiobookFollowUseCase.AudiobookFollowParams(id, followed)
            )
            ResourceType.PODCAST -> setFollowUseCases.podcastFollowUseCase.setFollowed(
                PodcastFollowUseCase.PodcastFollowParams(id, followed)
            )
            // This return comes after sendMessage has already run, so UNKNOWN still publishes the
            // event but skips both the use case and process. Any other unlisted type skips only
            // the use case and still reaches process.
            ResourceType.UNKNOWN -> return
            else -> Unit
        }

        dataChangesEmitter.process(
            arrayOf(
                FollowingStatus.Following(
                    source = SourceType.REPOSITORY,
                    id = id, isFollowing = followed
                )
            )
        )
    }

    override suspend fun fetchSummary(history: String, query: String): Either<AppError, Any> {
        // The result is always this Left, whatever history and query hold.
        return Either.Left(AppError.IllegalState("Conversational search disabled"))
    }

    companion object
}
