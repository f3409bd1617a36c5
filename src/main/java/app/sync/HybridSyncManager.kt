package app.sync

import com.facebook.react.bridge.ReadableMap
import logging.Logger
import com.apollographql.apollo3.ApolloClient
import sync.strategy.FollowStateSyncStrategy

/**
 * HybridSyncManager is responsible for handling the synchronisation of data.
 * Each operation type is handled by the first handler that supports it.
 */
class HybridSyncManager(
    private val client: ApolloClient
) {
    companion object

    /**
     * Order matters, because sync uses the first handler that matches.
     */
    private val handlers: List<FollowStateSyncStrategy> = listOf(
        FollowStateSyncStrategy(),
    )

    /**
     * Synchronises all the data for the given operation type.
     *
     * @param data A ReadableMap object containing the data to be synchronised.
     */
    suspend fun sync(operationType: SyncOperationType, data: ReadableMap) {
        val handler = handlers.firstOrNull { handler ->
            handler.matchesOperationType(operationType)
        }

        // With no matching handler the data is dropped and only logged; nothing is thrown to the
        // caller.
        if (handler != null) {
            handler.syncFollowState(client, data)
        } else {
            Logger.forest
                .tag("HybridSynchronisationManager").debug("Failed to sync data. OperationType: $operationType is not supported.")
        }
    }
}
