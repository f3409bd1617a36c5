/*
 * Loads feature toggles through a GraphQL query and serves them as a map, a key array and a flow.
 * refresh runs the query on the IO scope with a five-second limit. On success it replaces toggles
 * and toggleKeys, and success, error and timeout all set ready to true. getFlow holds collectors
 * back until ready is true, then hands them the current map.
 */
package app.devmenu.featuretoggles

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import app.dispatchers.AppScope
import app.di.FeatureTogglesQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.time.TimeSource
import logging.Logger
import app.di6.executeRequest
import outcome.AppError

internal class FeatureTogglesRepository(
    private val client: ApolloClient,
    private val appScope: AppScope
) : FeatureStore {

    /**
     * Monotonic clock, used only to time a refresh for the log.
     */
    private val dispatcher = TimeSource.Monotonic

    private var toggles = mapOf<String, Any>()
    private var toggleKeys: Array<String> = emptyArray()

    /**
     * Starts false and stays true once any refresh settles; a state flow skips equal values, so
     * later refreshes send nothing new to collectors already running.
     */
    private val ready = MutableStateFlow(false)

    fun getToggles(): Map<String, Any> {
        return toggles
    }

    override fun getKeys(): Array<String> {
        return toggleKeys
    }

    override fun getFlow(): Flow<Map<String, Any>> =
        ToggleMapFlow(
            repo = this,
            upstream = BooleanFilterFlow(
                upstream = ready
            )
        )

    override fun refresh() {
        // Marked before the launch, so the logged time also covers waiting for the IO scope.
        val start = dispatcher.markNow()
        // On error the old toggles stay in place and the failure is logged, with its cause when it
        // is a generic API error.
        runWithTimeout(appScope.ioScope, 5000,
            block = {
                client.query(FeatureTogglesQuery()).executeRequest(
                    { x -> x.featureToggles },
                    null,
                    FetchPolicy.NetworkFirst
                )
                    .fold(
                        ifLeft = { error ->
                            val cause = (error as? AppError.ApiError.GenericApiError)?.cause
                            cause
                                ?.let { createLogger().error("failed to fetch toggles $error", it) }
                                ?: createLogger().error("failed to fetch toggles $error")
                            ready.tryEmit(true)
                        },
                        ifRight = { featureTogglesQueryData ->
                            // Only string keys with an Int, Boolean or String value are kept
                            toggles =
                                (featureTogglesQueryData?.features as? Map<*, *>)?.toMap()
                                    ?.filter {
                                        // For example, features {a: 1, b: 2.5, c: true} keeps a
                                        // and c; features that are null or not a map give an empty
                                        // map.
                                        val k = it.key
                                        val v = it.value
                                        k is String && (v is Int || v is Boolean || v is String)
                                    } as Map<String, Any>? ?: emptyMap()

                            toggleKeys =
                                featureTogglesQueryData?.experiments?.map { it.toString() }?.toTypedArray() ?: emptyArray()
                            val end = dispatcher.markNow()
                            val delta = (end - start).inWholeMilliseconds
                            createLogger().info("Flag resolution took ${delta}ms")

                            ready.tryEmit(true)
                        }
                    )
            },
            onTimeout = {
                createLogger().error("Fetching feature toggles timed out.")
                ready.tryEmit(true)
            }
        )
    }


    /**
     * Builds a tagged logger tree on each call.
     */
    private fun createLogger(): Logger.Tree {
        return Logger.forest.tag("AcmeFeatureToggles")
    }

}
