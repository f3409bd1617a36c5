/*
 * Keeps chat history in two state flows: messages, a local cache filled by fetchDetails and
 * patched by follow updates, and historyResult, the Either that getState exposes. fetchItems
 * either republishes the cache on refresh or asks fetchHistory, whose Left result is then
 * published and logged. The init block subscribes to following-status updates from the task runner
 * for the REPOSITORY and OVERVIEW_SCREEN sources on the IO scope. That keeps follow flags in
 * cached suggestions in step with changes made elsewhere. reset clears both flows back to their
 * starting values.
 */
package app.chat

import com.apollographql.apollo3.ApolloClient
import app.chat2.Message2
import app.dispatchers.AppScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.Logger
import outcome.AppError
import outcome.Either
import outcome.onLeft
import outcome.onRight

class ChatHistoryRepositoryImpl(
    private val client: ApolloClient,
    private val dataChangesEmitter: TaskRunner,
    appScope: AppScope
) : PlaybackController {

    private val messages = MutableStateFlow<List<Message2>>(emptyList())

    private val historyResult = MutableStateFlow<Either<AppError, List<Message2>>>(
        Either.Right(emptyList())
    )

    // Conversational search is disabled, so every history request fails.
    private fun fetchHistory(
        cursor: String,
        batchSize: Int
    ): Either<AppError, List<Message2>> {
        return Either.Left(AppError.IllegalState("Conversational search disabled"))
    }

    init {

        dataChangesEmitter.load(SourceType.REPOSITORY, SourceType.OVERVIEW_SCREEN)
            .onEach { request ->

                if (request is FollowingStatus.Following) {
                    // Rebuilds the cached list; in each BotContentSuggestions message, only
                    // payload entries whose resourceId equals request.id get following set to
                    // isFollowing. For example, a Following update with id "p1" and
                    // isFollowing=true flips just the "p1" entries, and all other messages and
                    // entries pass through unchanged.
                    messages.value = messages.value.map { item ->
                        when (item) {
                            is Message2.BotContentSuggestions -> {
                                item.copy(
                                    payload = item.payload
                                        .toMutableList()
                                        .map {
                                            if (it.resourceId == request.id) {
                                                it.copy(following = request.isFollowing)
                                            } else {
                                                it
                                            }
                                        }
                                )
                            }

                            else -> item
                        }
                    }
                }
            }
            .launchIn(appScope.ioScope)
    }


    override fun reset() {
        messages.value = emptyList()
        historyResult.value = Either.Right(emptyList())
    }

    /**
     * True once the cache holds at least one message, so it is false after reset until
     * fetchDetails succeeds.
     */
    override fun isReady(): Boolean {
        return messages.value.isNotEmpty()
    }


    override suspend fun fetchItems(
        cursor: String,
        refresh: Boolean,
        batchSize: Int
    ) {
        // A refresh republishes the cached messages as Right without calling fetchHistory, so
        // cursor and batchSize are unused on this path.
        if (refresh) {
            historyResult.tryEmit(Either.Right(messages.value))
            return
        }

        fetchHistory(cursor, batchSize).fold(
            {
                Logger.forest.tag("ChatHistoryRepository")
                    .debug("Conversational Search | Failed to fetch history: $it")
                historyResult.tryEmit(Either.Left(it))
            },
            { historyMessages ->
                historyResult.tryEmit(Either.Right(historyMessages))
            }
        )
    }

    /**
     * Collectors get the current value at once, which is Right(emptyList()) until a fetch or reset
     * changes it.
     */
    override fun getState(): Flow<Either<AppError, List<Message2>>> = historyResult

    /**
     * Prefetch passes the query as the cursor with batchSize 0. A Right result replaces the whole
     * cache, and a Left is only logged, leaving the cache as it was.
     */
    override suspend fun fetchDetails(query: String) =
        fetchHistory(
            cursor = query,
            batchSize = 0
        ).onRight {
            messages.tryEmit(it)
        }.onLeft {
            Logger.forest.tag("ChatHistoryRepository")
                .debug("Conversational Search | Failed to prefetch history: $it")
        }

    companion object
}
