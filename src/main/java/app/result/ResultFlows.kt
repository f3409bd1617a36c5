package app.result

import app.di6.fetchWithFallback
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.Operation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Runs the call once per collection and emits its transformed data, or [default] when the request
 * fails or brings no data.
 */
fun <D : Operation.Data, T> ApolloCall<D>.mapResult(transform: (D) -> T?, default: T): Flow<T> = flow {
    emit(fetchWithFallback(transform, default))
}
