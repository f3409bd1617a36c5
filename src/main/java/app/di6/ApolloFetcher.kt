/*
 * Adapts Apollo calls to the app's result types. cachedFlow turns a call into a stream of
 * transformed values under the given cache and refetch policies. executeRequest runs one fetch,
 * logs its timing and any network failure that the cache answered for, and maps GraphQL errors and
 * ApolloExceptions to AppError. fetchWithFallback reduces every failure or null result to a
 * fallback, and fetchQuery reports failures as a Throwable. ApolloFetcher exposes the same helpers
 * as functions that take the call as an argument.
 */
package app.di6

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.cacheInfo
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.isFromCache
import com.apollographql.apollo3.cache.normalized.refetchPolicy
import com.apollographql.apollo3.cache.normalized.watch
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.pelmerel.app.core.network.NetworkException
import java.net.SocketTimeoutException
import kotlin.time.TimeSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger
import outcome.AppError
import outcome.Either

// Emits the transformed data of every response, or the default when there is no data; null values are skipped.
fun <TData : Query.Data, TResult : Any> ApolloCall<TData>.cachedFlow(
    transform: (TData) -> TResult?,
    default: TResult?,
    fetchSource: FetchPolicy = FetchPolicy.CacheFirst,
    refetchSource: FetchPolicy = FetchPolicy.CacheFirst,
    watch: Boolean = true,
): Flow<TResult> {
    // The refetch policy applies when a watched query is fetched again after the normalized cache
    // changes.
    val query =
        fetchPolicy(fetchSource)
            .refetchPolicy(refetchSource)
    // watch keeps emitting as cached records change, while toFlow emits only the responses of a
    // single execution.
    val call = if (watch) query.watch() else query.toFlow()
    return object : Flow<TResult> {
        override suspend fun collect(collector: FlowCollector<TResult>) {
            call.collect { response: ApolloResponse<TData> ->
                val data = response.data
                // For example, if transform returns null and default is "x", then "x" is emitted,
                // but if both are null nothing is emitted for that response.
                val value = data?.let { transform(it) } ?: default
                if (value != null) {
                    collector.emit(value)
                }
            }
        }
    }
}

suspend fun <TData : Operation.Data, TResult> ApolloCall<TData>.executeRequest(
    transform: (TData) -> TResult?,
    default: TResult?,
    fetchSource: FetchPolicy = FetchPolicy.CacheFirst,
): Either<AppError, TResult?> {
    // A monotonic source keeps the measured time unaffected by wall-clock changes.
    val timeSource = TimeSource.Monotonic
    val startTimeMark = timeSource.markNow()

    return try {
        val response = fetchPolicy(fetchSource).execute()
        val networkException = response.cacheInfo?.networkException

        // A cache hit that carries a network exception means the network failed and the cache
        // supplied the data, so the failure is only logged and the response is still treated as a
        // success.
        if (response.cacheInfo?.isCacheHit == true && networkException != null) {
            Logger.forest.tag("AppRequest").error(operation.name(), networkException)
        }

        val elapsedTime = timeSource.markNow() - startTimeMark
        val cachedMessage = if (response.isFromCache) "[CACHED] " else ""
        Logger.forest.tag("AppRequest").debug("$cachedMessage${operation.name()} took ${elapsedTime.inWholeMilliseconds}ms")

        // Any GraphQL error produces Left, even when the response also carries partial data.
        when (response.hasErrors()) {
            false -> {
                val data = response.data
                val result =
                    if (data != null) {
                        transform(data)
                    } else {
                        default
                    }
                Either.Right(result)
            }

            true -> {
                // Only the last error is kept, and a null or empty list becomes the "Unknown
                // Apollo error" result.
                Either.Left(response.errors?.lastOrNull().toGraphQlError())
            }
        }
    } catch (ex: ApolloException) {
        // Only ApolloException is caught here, and any other exception propagates to the caller.
        Either.Left(ex.toNetworkError())
    }
}

private fun ApolloException.toNetworkError(): AppError =
    if (this is ApolloNetworkException) {
        // A network failure caused by a socket timeout becomes AppError.Timeout, and any other
        // cause is wrapped in a NetworkException that keeps this exception as its cause.
        when (cause) {
            is SocketTimeoutException -> AppError.Timeout
            else -> AppError.ApiError.GenericApiError(
                errorMessage = localizedMessage,
                cause = NetworkException(
                    message = localizedMessage,
                    cause = this,
                ),
            )
        }
    } else {
        AppError.ApiError.GenericApiError(
            errorMessage = localizedMessage,
            cause = this,
        )
    }

private fun Error?.toGraphQlError(): AppError.ApiError =
    this?.let {
        val errorInfo = it.toErrorInfo()
        it.getErrorDetails()
        // The code "unauthorized" maps to TokenExpired, and every other code keeps the message,
        // code, violation and field from the error info.
        when (
            errorInfo.code
        ) {
            "unauthorized" ->
                AppError.ApiError.TokenExpired

            else ->
                AppError.ApiError.GenericApiError(
                    errorInfo.message,
                    code = errorInfo.code,
                    violation = errorInfo.violation,
                    field = errorInfo.field,
                )
        }
    } ?: AppError.ApiError.GenericApiError(
        errorMessage = "Unknown Apollo error",
    )

// Returns the transformed data, or the fallback when the request fails or brings no data.
suspend fun <TData : Operation.Data, TResult> ApolloCall<TData>.fetchWithFallback(
    transform: (TData) -> TResult?,
    fallback: TResult,
    fetchSource: FetchPolicy = FetchPolicy.CacheFirst,
): TResult =
    when (val result = executeRequest(transform, fallback, fetchSource)) {
        is Either.Right -> result.b ?: fallback
        is Either.Left -> fallback
    }

// Like executeRequest, for callers that want the failure as a Throwable: a GraphQL error becomes an
// ApolloException with the last error's message.
suspend fun <TData : Operation.Data, TResult> ApolloCall<TData>.fetchQuery(
    transform: (TData) -> TResult,
    default: TResult,
    fetchSource: FetchPolicy = FetchPolicy.CacheFirst,
): Either<Throwable, TResult> =
    try {
        // Unlike executeRequest, this path does not time or log the request, and it does not
        // inspect cacheInfo.
        val response = fetchPolicy(fetchSource).execute()
        if (response.hasErrors()) {
            Either.Left(ApolloException(response.errors?.lastOrNull()?.message ?: "Unknown Apollo error"))
        } else {
            // If there are no errors but the data is null, the result is Right(default).
            Either.Right(response.data?.let(transform) ?: default)
        }
    } catch (ex: ApolloException) {
        Either.Left(ex)
    }

// Callers written against the generated-code style call the helpers through this object, with the
// call as first argument.
object ApolloFetcher {
    fun <TData : Query.Data, TResult : Any> cachedFlow(
        call: ApolloCall<TData>,
        transform: (TData) -> TResult?,
        default: TResult?,
        fetchSource: FetchPolicy = FetchPolicy.CacheFirst,
        refetchSource: FetchPolicy = FetchPolicy.CacheFirst,
        watch: Boolean = true,
    ): Flow<TResult> = call.cachedFlow(transform, default, fetchSource, refetchSource, watch)

    // The Right holds the transformed data or the default, so it is as nullable as TResult.
    @Suppress("UNCHECKED_CAST")
    suspend fun <TData : Operation.Data, TResult> executeRequest(
        call: ApolloCall<TData>,
        transform: (TData) -> TResult,
        default: TResult,
        fetchSource: FetchPolicy = FetchPolicy.CacheFirst,
    ): Either<AppError, TResult> = call.executeRequest(transform, default, fetchSource) as Either<AppError, TResult>

    suspend fun <TData : Operation.Data, TResult> fetchWithFallback(
        call: ApolloCall<TData>,
        transform: (TData) -> TResult?,
        fallback: TResult,
        fetchSource: FetchPolicy = FetchPolicy.CacheFirst,
    ): TResult = call.fetchWithFallback(transform, fallback, fetchSource)
}
